/*
 * Holds the fields of one Obat record as strings, each with a getter and a setter. A public
 * no-argument constructor plus accessor pairs is the shape that reflection-based mappers such as
 * Firebase's need to create an instance and fill it from stored data.
 */
package com.garritia.check_ap.Model;

public class Obat {
    private String Image;
    private String Keterangan;
    private String Name;
    private String Background;
    private String Obat1;
    private String Obat2;

    public Obat() {
    }

    /**
     * Arguments come in the order image, keterangan, name, background, obat1, obat2, the same
     * order as the fields, so swapping two of the strings at a call site compiles but fills the
     * wrong fields.
     */
    public Obat(String image, String keterangan, String name, String background, String obat1, String obat2) {
        Image = image;
        Keterangan = keterangan;
        Name = name;
        Background = background;
        Obat1 = obat1;
        Obat2 = obat2;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getKeterangan() {
        return Keterangan;
    }

    public void setKeterangan(String keterangan) {
        Keterangan = keterangan;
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

    public String getObat1() {
        return Obat1;
    }

    public void setObat1(String obat1) {
        Obat1 = obat1;
    }

    public String getObat2() {
        return Obat2;
    }

    public void setObat2(String obat2) {
        Obat2 = obat2;
    }
}
