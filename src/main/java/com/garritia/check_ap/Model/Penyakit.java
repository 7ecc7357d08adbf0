/*
 * Holds the fields of one Penyakit record as strings, each with a getter and a setter.
 * SickFragment passes Penyakit.class to its FirebaseRecyclerAdapter, which creates each instance
 * and fills it from a database child. The list rows there read only Name, Keterangan and Image.
 */
package com.garritia.check_ap.Model;

public class Penyakit {

    private String Image;
    private String Keterangan;
    private String Name;
    private String Background;
    private String Mengatasi;
    private String Tanda;

    /**
     * This constructor is kept public and without arguments so the Firebase mapper can create
     * instances before filling them. Firebase cannot build the class without it, so removing it
     * breaks the list in SickFragment.
     */
    public Penyakit() {}

    /**
     * Arguments come in field order: image, keterangan, name, background, mengatasi, tanda.
     */
    public Penyakit(String image, String keterangan, String name, String background, String mengatasi, String tanda) {
        Image = image;
        Keterangan = keterangan;
        Name = name;
        Background = background;
        Mengatasi = mengatasi;
        Tanda = tanda;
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

    public String getMengatasi() {
        return Mengatasi;
    }

    public void setMengatasi(String mengatasi) {
        Mengatasi = mengatasi;
    }

    public String getTanda() {
        return Tanda;
    }

    public void setTanda(String tanda) {
        Tanda = tanda;
    }
}
