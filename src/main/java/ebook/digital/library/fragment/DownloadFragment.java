package ebook.digital.library.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.activity.BookDetail;
import ebook.digital.library.databinding.DownloadAdapterBinding;
import ebook.digital.library.databinding.DownloadFragmentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The books the reader (PdfView) has saved: files named "<slug>.pdf" or "<slug>.epub" in the app's
 * cache folder.
 */
public class DownloadFragment extends Fragment {

    private DownloadFragmentBinding binding;
    /**
     * The adapter reads this same list. load clears and refills it in place instead of replacing
     * it.
     */
    private final List<File> files = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DownloadFragmentBinding.inflate(inflater, container, false);
        binding.recyclerViewDownloadFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewDownloadFragment.setAdapter(new DownloadAdapter());
        load();
        return binding.getRoot();
    }

    private void load() {
        files.clear();
        // Only plain files ending in ".pdf" or ".epub" are listed. Anything else in the cache
        // folder is ignored.
        File[] list = requireActivity().getCacheDir().listFiles(f -> f.isFile()
                && (f.getName().endsWith(".pdf") || f.getName().endsWith(".epub")));
        // listFiles gives null when the folder can't be read. The list then stays empty and the
        // no-data view shows.
        if (list != null) files.addAll(Arrays.asList(list));
        // Newest first by last-modified time.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        binding.recyclerViewDownloadFragment.getAdapter().notifyDataSetChanged();
        binding.getRoot().findViewById(R.id.con_noDataFound).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(DownloadAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            File file = files.get(position);
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            // With dot > 0, a name starting with its only dot keeps the whole name as slug.
            // "physics-12.pdf" gives slug "physics-12" and a subtitle like "PDF · 1.2 MB".
            String slug = dot > 0 ? name.substring(0, dot) : name;
            holder.row.textViewNameDownloadAdapter.setText(slug);
            holder.row.textViewSubTitleDownloadAdapter.setText((dot > 0 ? name.substring(dot + 1).toUpperCase(Locale.ROOT) + " · " : "")
                    + Formatter.formatShortFileSize(getActivity(), file.length()));
            holder.row.cardViewDownloadAdapter.setOnClickListener(v -> startActivity(new Intent(getActivity(), BookDetail.class)
                    .putExtra("bookId", slug)
                    .putExtra("position", holder.getBindingAdapterPosition())
                    .putExtra("type", "download")));
            holder.row.buttonDeleteAdapter.setOnClickListener(v -> {
                file.delete();
                // The folder is re-read, so the rows and the empty state match whatever files
                // remain.
                load();
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final DownloadAdapterBinding row;

            ViewHolder(DownloadAdapterBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
