package ebook.digital.library.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.VideoDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the video chosen on the videos list (extra "slug") through its embed page.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView_video);
        // JavaScript is enabled for the embed page, which is loaded into this WebView as given.
        webView.getSettings().setJavaScriptEnabled(true);

        ApiClientV2.getService(this).getVideo(getIntent().getStringExtra("slug")).enqueue(new Callback<SingleResponse<VideoDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<VideoDto>> call, Response<SingleResponse<VideoDto>> r) {
                // On an unsuccessful response or missing data, the titles and player stay empty
                // and no message is shown. onFailure behaves the same way.
                if (!r.isSuccessful() || r.body() == null || r.body().data == null) {
                    return;
                }
                VideoDto video = r.body().data;
                ((TextView) findViewById(R.id.textView_headerTitle)).setText(video.title);
                ((TextView) findViewById(R.id.textView_videoTitle)).setText(video.title);
                ((TextView) findViewById(R.id.textView_videoDesc)).setText(video.description);
                // Loaded only after the texts are set, and only when the response carried a video.
                webView.loadUrl(video.embedUrl);
            }

            @Override
            public void onFailure(Call<SingleResponse<VideoDto>> call, Throwable t) {
            }
        });
    }
}
