/*
 * With no annotations, Gson maps each field to the JSON key of the same name.
 */
package ebook.digital.library.net.model;

public class RecentContentDto {
    public String type;
    public String id;
    public String title;
    public String subtitle;
}
