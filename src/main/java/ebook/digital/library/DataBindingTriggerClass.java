/*
 * An empty public class that declares no fields or methods.
 */
package ebook.digital.library;

public class DataBindingTriggerClass {
}
