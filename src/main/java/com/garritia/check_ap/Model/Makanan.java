/*
 * Holds the fields of one Makanan record as strings, each with a getter and a setter. A public
 * no-argument constructor plus accessor pairs is the shape that reflection-based mappers such as
 * Firebase's need to build an instance from stored data.
 */
package com.garritia.check_ap.Model;

public class Makanan {
    private String Image;
    private String Deskripsi;
    private String Name;
    private String Background;
    private String Keterangan;
    private String Fungsi;

    public Makanan() {
    }

    /**
     * Arguments come in the order image, deskripsi, name, background, fungsi, keterangan. This
     * differs from the field order, where keterangan comes before fungsi, so callers must follow
     * this signature rather than the field list.
     */
    public Makanan(String image, String deskripsi, String name, String background, String fungsi, String keterangan) {
        Image = image;
        Deskripsi = deskripsi;
        Name = name;
        Background = background;
        Fungsi = fungsi;
        Keterangan = keterangan;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getDeskripsi() {
        return Deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        Deskripsi = deskripsi;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getBackground() {
        return Background;
    }

    public void setBackground(String background) {
        Background = background;
    }

    public String getFungsi() {
        return Fungsi;
    }

    public void setFungsi(String fungsi) {
        Fungsi = fungsi;
    }

    public String getKeterangan() {
        return Keterangan;
    }

    public void setKeterangan(String keterangan) {
        Keterangan = keterangan;
    }
}
