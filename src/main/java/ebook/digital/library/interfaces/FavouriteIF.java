/*
 * Callback that reports a favourite value for a given book.
 */
package ebook.digital.library.interfaces;

public interface FavouriteIF {
    void isFavourite(String book, String value);
}
