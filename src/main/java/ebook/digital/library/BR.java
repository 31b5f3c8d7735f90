package ebook.digital.library;

/**
 * A generated class to hold constants for all of the properties
 * from the layout resources.
 */
public class BR {
  /**
   * Id 0 is the catch-all property id; the mapper's reverse lookup maps it back to the name
   * "_all".
   */
  public static final int _all = 0;
}
