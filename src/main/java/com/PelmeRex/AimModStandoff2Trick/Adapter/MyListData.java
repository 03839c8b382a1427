/*
 * Holds one guide entry for the home list. MyAdapter reads it to fill a row and to fill the detail
 * intent's extras. Every field is set once in the constructor and only read through getters.
 */
package com.PelmeRex.AimModStandoff2Trick.Adapter;

/** One guide entry: its title, list image, the two step texts and its guide image. */
public class MyListData {

    private final String title;
    private final int imgId;
    private final String step1;
    private final String step2;
    private final int imgstp1;

    /**
     * The arguments go title, list image, step one, step two, guide image. Two strings and two
     * ints sit side by side here, so a swap compiles unnoticed.
     */
    public MyListData(String title, int imgId, String step1, String step2, int imgstp1) {
        this.title = title;
        this.imgId = imgId;
        this.step1 = step1;
        this.step2 = step2;
        this.imgstp1 = imgstp1;
    }

    public String getTitle() {
        return title;
    }

    public int getImgId() {
        return imgId;
    }

    public String getStep1() {
        return step1;
    }

    public String getStep2() {
        return step2;
    }

    public int getImgstp1() {
        return imgstp1;
    }
}
