package app.resources;

/**
 * Styleable attribute id arrays.
 */
public abstract class StyleableAttrs {

    public static final int[] emptyArrayA = new int[]{};

    public static final int[] attrsB = new int[]{16842931};

    public static final int[] attrsC = new int[]{16843071};

    public static final int[] attrsD = new int[]{
            2130968655,
            2130968662,
            2130968816,
            2130969159,
            2130969752,
            2130969907
    };

    public static final int[] emptyArrayE = new int[]{};

    public static final int[] attrsF = new int[]{
            16843033,
            2130969717,
            2130969889,
            2130969890
    };

    public static final int[] attrsG = new int[]{
            16843074,
            2130969883,
            2130969884,
            2130969885
    };

    public static final int[] attrsH = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    public static final int[] emptyArrayI = new int[]{};

    public static final int[] emptyArrayJ = new int[]{};

    public static final int[] attrsK = new int[]{2130968629};

    public static final int[] attrsL = new int[]{
            16843016,
            2130968759,
            2130968760,
            2130968761
    };

    public static final int[] attrsM = new int[]{
            16843015,
            2130968725,
            2130968736,
            2130968737
    };

    public static final int[] emptyArrayN = new int[]{};

    public static final int[] attrsO = new int[]{
            16843436,
            16843437
    };

    public static final int[] attrsP = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    public static final int[] emptyArrayQ = new int[]{};

    public static final int[] emptyArrayR = new int[]{};

    public static final int[] attrsS = new int[]{
            16843126,
            16843465,
            2130969551
    };

    public static final int[] attrsT = new int[]{
            2130969553,
            2130969559
    };

    public static final int[] emptyArrayU = new int[]{};

    public static final int[] attrsV = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969591
    };

    public static final int[] emptyArrayW = new int[]{};

    public static final int[] emptyArrayX = new int[]{};

    public static final int[] emptyArrayY = new int[]{};

    public static final int[] attrsZ = new int[]{
            16842752,
            16842970,
            2130969555,
            2130969558,
            2130969867
    };

    public static final int[] attrsAA = new int[]{
            16842964,
            2130968664,
            2130968665
    };

    public static final int[] attrsBB = new int[]{
            16842960,
            16842994,
            16842995
    };

}
