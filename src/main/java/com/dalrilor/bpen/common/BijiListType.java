package com.dalrilor.bpen.common;

/**
 * Papers of the smart pen, indexed by paper type (0 to 27): page size in millimetres (the unit of
 * the decoded points) and the name of the paper's page images in the assets
 * ("<name>-<page>.png"). Every type is the JIS B5 exercise page (182.03 x 256.03 mm) that the
 * pen screens lay out.
 */
public class BijiListType {

    public static final int PAPER_TYPE_COUNT = 28;

    public static final float[][] __paper_size = new float[PAPER_TYPE_COUNT][];
    public static final String[] __paper_name = new String[PAPER_TYPE_COUNT];

    static {
        for (int i = 0; i < PAPER_TYPE_COUNT; i++) {
            __paper_size[i] = new float[]{182.03333f, 256.032f};
            __paper_name[i] = "paper" + i;
        }
    }
}
