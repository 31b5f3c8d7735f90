package ebook.digital.library.item;

/**
 * A home slider entry; no caller reads its fields yet.
 */
public class SliderList {
}
