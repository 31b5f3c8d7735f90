// Stand-in for the app's backend: categories, books, authors, favourites, reading progress, book files and book checkout.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class BooksRoutes {

    public static void register(Router r, Store s) {
        r.get("categories", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : s.list("categories")) out.add(category(s, c.getAsJsonObject()));
            return Reply.data(out);
        });

        r.get("categories/{slug}", q -> {
            JsonObject c = found(s.find("categories", "slug", q.param("slug")));
            return paged(q, s, category(s, c), b -> q.param("slug").equals(slugOf(b, "category")));
        });

        r.get("categories/{slug}/subcategories", q -> {
            JsonObject c = found(s.find("categories", "slug", q.param("slug")));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("subcategories")) {
                if (e.getAsJsonObject().get("category_id").getAsInt() == c.get("id").getAsInt()) out.add(e);
            }
            return Reply.data(out);
        });

        r.get("authors", q -> Reply.data(s.list("authors")));

        r.get("authors/{slug}", q -> {
            JsonObject a = found(s.find("authors", "slug", q.param("slug")));
            return paged(q, s, a, b -> q.param("slug").equals(slugOf(b, "author")));
        });

        // q matches the title, category/author the slugs; filter "featured" keeps featured books,
        // "popular" orders by views and "latest" by newest first.
        r.get("books", q -> {
            String text = q.query("q"), cat = q.query("category"), author = q.query("author"), filter = q.query("filter");
            List<JsonObject> books = select(s, b -> (text == null || b.get("title").getAsString().toLowerCase().contains(text.toLowerCase()))
                    && (cat == null || cat.equals(slugOf(b, "category")))
                    && (author == null || author.equals(slugOf(b, "author")))
                    && (!"featured".equals(filter) || b.get("featured").getAsBoolean()));
            if ("popular".equals(filter)) books.sort(Comparator.comparingInt((JsonObject b) -> b.get("views").getAsInt()).reversed());
            if ("latest".equals(filter)) books.sort(Comparator.comparingInt((JsonObject b) -> b.get("id").getAsInt()).reversed());
            JsonObject o = page(q, s, books);
            o.add("data", o.remove("books"));
            return Reply.ok(o);
        });

        r.get("books/{slug}", q -> {
            JsonObject book = book(s, q), user = q.userOrNull();
            if (user != null) s.recordRecent(user, "pdf", book.get("slug").getAsString(), book.get("title").getAsString());
            return Reply.data(dto(q, s, book));
        });

        r.get("books/favourites", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement slug : s.mine(q.user(), "favourites")) {
                out.add(dto(q, s, s.find("books", "slug", slug.getAsString())));
            }
            return Reply.data(out);
        });

        r.post("books/{slug}/favourite", q -> {
            JsonArray favs = s.mine(q.user(), "favourites");
            String slug = book(s, q).get("slug").getAsString();
            boolean removed = favs.remove(new JsonPrimitive(slug));
            if (!removed) favs.add(slug);
            JsonObject d = new JsonObject();
            d.addProperty("is_favourite", !removed);
            return Reply.data(d);
        });

        r.post("books/{slug}/progress", q -> {
            JsonObject b = book(s, q);
            if (locked(q, s, b)) throw Reply.error(402, "This book is premium. Buy it to read.");
            Integer page = q.body().has("current_page") ? q.body().get("current_page").getAsInt() : null;
            if (page == null || page < 1) return Reply.invalid("current_page", "The current page field must be at least 1.");
            JsonObject p = progress(s, q.user(), b.get("slug").getAsString(), true);
            p.addProperty("current_page", page);
            if (q.str("total_pages") != null) p.addProperty("total_pages", q.body().get("total_pages").getAsInt());
            JsonElement total = p.get("total_pages");
            p.addProperty("percent_complete", total == null || total.isJsonNull() ? 0 : Math.min(100, page * 100 / Math.max(1, total.getAsInt())));
            p.addProperty("updated_at", OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            return Reply.data(shown(p));
        });

        r.get("books/{slug}/progress", q -> {
            JsonObject p = progress(s, q.user(), book(s, q).get("slug").getAsString(), false);
            return Reply.data(p == null ? new JsonObject() : shown(p));
        });

        r.get("reading-progress", q -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.mine(q.user(), "progress")) all.add(e.getAsJsonObject());
            all.sort(Comparator.comparing((JsonObject p) -> p.get("updated_at").getAsString()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject p : all) {
                JsonObject o = shown(p);
                o.add("book", dto(q, s, s.find("books", "slug", p.get("slug").getAsString())));
                out.add(o);
            }
            return Reply.data(out);
        });

        // A small PDF made on the fly for every book whose file is a .pdf; a locked book's file is refused.
        r.get("files/books/{file}", q -> {
            String file = q.param("file");
            JsonObject b = s.find("books", "slug", file.replaceFirst("\\.pdf$", ""));
            if (b == null || !file.endsWith(".pdf") || !b.get("file_url").getAsString().endsWith(".pdf")) throw Reply.error(404, "Not found.");
            if (locked(q, s, b)) throw Reply.error(402, "This book is premium. Buy it to read.");
            return new Reply(200, pdf(b.get("title").getAsString(), 3));
        });

        // An order for the gateway; payment verification belongs to the billing stand-in, which answers unpaid.
        r.post("payments/checkout/books/{slug}", q -> {
            JsonObject b = book(s, q);
            if (!locked(q, s, b)) return Reply.invalid("book", "This book is already available to you.");
            JsonObject order = new JsonObject();
            order.addProperty("gateway", "razorpay");
            order.addProperty("order_id", "order_" + Long.toHexString(System.nanoTime()));
            order.addProperty("amount", b.get("price").getAsInt() * 100);
            order.addProperty("currency", "INR");
            order.addProperty("key_id", "rzp_test_stub");
            order.addProperty("is_production", false);
            JsonObject kept = order.deepCopy();
            kept.addProperty("type", "book");
            kept.addProperty("slug", b.get("slug").getAsString());
            kept.addProperty("status", "created");
            s.mine(q.user(), "orders").add(kept);
            return Reply.data(order);
        });
    }

    static JsonObject found(JsonObject o) {
        if (o == null) throw Reply.error(404, "Not found.");
        return o;
    }

    // A book by its slug, or by its numeric id (a notification's target).
    static JsonObject book(Store s, Req q) {
        JsonObject b = s.find("books", "slug", q.param("slug"));
        return found(b != null ? b : s.find("books", "id", q.param("slug")));
    }

    static String slugOf(JsonObject book, String key) {
        JsonElement e = book.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsJsonObject().get("slug").getAsString();
    }

    static List<JsonObject> select(Store s, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("books")) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject category(Store s, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("books_count", select(s, b -> c.get("slug").getAsString().equals(slugOf(b, "category"))).size());
        return o;
    }

    // {data: head, books: page of the matching books, meta}.
    static Reply paged(Req q, Store s, JsonObject head, Predicate<JsonObject> keep) {
        JsonObject o = page(q, s, select(s, keep));
        o.add("data", head);
        return Reply.ok(o);
    }

    static JsonObject page(Req q, Store s, List<JsonObject> books) {
        int per = Math.max(1, q.queryInt("per_page", 20)), page = Math.max(1, q.queryInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(books.size(), page * per); i++) out.add(dto(q, s, books.get(i)));
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", Math.max(1, (books.size() + per - 1) / per));
        meta.addProperty("per_page", per);
        meta.addProperty("total", books.size());
        JsonObject o = new JsonObject();
        o.add("books", out);
        o.add("meta", meta);
        return o;
    }

    static boolean locked(Req q, Store s, JsonObject b) {
        if (!b.get("is_premium").getAsBoolean()) return false;
        JsonObject user = q.userOrNull();
        if (user == null) return true;
        for (JsonElement e : s.mine(user, "purchases")) {
            JsonObject p = e.getAsJsonObject();
            if ("book".equals(p.get("type").getAsString()) && b.get("slug").equals(p.get("slug"))) return false;
        }
        return true;
    }

    // BookDto for the caller: access fields, and a file on this server for a PDF the caller may read.
    static JsonObject dto(Req q, Store s, JsonObject b) {
        JsonObject o = b.deepCopy();
        boolean locked = locked(q, s, b);
        o.addProperty("is_locked", locked);
        if (b.get("is_premium").getAsBoolean()) o.addProperty("access_status", locked ? "LOCKED" : "PURCHASED");
        String file = b.get("file_url").getAsString();
        if (locked) o.remove("file_url");
        else if (file.endsWith(".pdf")) o.addProperty("file_url", "http://" + q.header("Host") + StubServer.PREFIX + "files/books/" + b.get("slug").getAsString() + ".pdf");
        return o;
    }

    static JsonObject progress(Store s, JsonObject user, String slug, boolean create) {
        JsonArray all = s.mine(user, "progress");
        for (JsonElement e : all) if (slug.equals(e.getAsJsonObject().get("slug").getAsString())) return e.getAsJsonObject();
        if (!create) return null;
        JsonObject p = new JsonObject();
        p.addProperty("slug", slug);
        all.add(p);
        return p;
    }

    static JsonObject shown(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("slug");
        return o;
    }

    // A minimal PDF of the given pages, each printing the title and its page number.
    static byte[] pdf(String title, int pages) {
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 18 Tf 40 760 Td (" + title.replaceAll("[()\\\\]", "") + " - page " + (i + 1) + ") Tj ET";
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
