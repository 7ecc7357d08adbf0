/*
 * Holds a user's Id, ImageURL, Nama and nohp as strings, each with a getter and a setter. It also
 * has a no-argument constructor, which reflection-based mapping needs.
 */
package com.garritia.check_ap.Model;

public class User {
    private String Id;
    private String ImageURL;
    private String Nama;
    private String nohp;

    public User(String id, String imageURL, String nama, String nohp) {
        Id = id;
        ImageURL = imageURL;
        Nama = nama;
        // this is needed here because the parameter has exactly the same name as the field, while
        // the other fields differ from their parameters only in case.
        this.nohp = nohp;
    }

    public User() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getNama() {
        return Nama;
    }

    public void setNama(String nama) {
        Nama = nama;
    }

    public String getNohp() {
        return nohp;
    }

    public void setNohp(String nohp) {
        this.nohp = nohp;
    }
}
