/*
 * Declares integer codes that have no behaviour of their own. Each static constant is named CODE_
 * followed by its own value, so the name alone gives the number a caller gets. The static values
 * cover 0 to 128 with gaps, plus 30001 to 30003. The errorCode fields below are final but not
 * static, so they are read through an instance: new ResultCodes().errorCodeAuth yields 20002.
 */
package app.code;

public class ResultCodes {
    /**
     * Constants are declared in pairs out of numeric order, a low code beside a high one, so
     * search for a given number by value rather than by position.
     */
    public static final int CODE_18 = 18;
    public static final int CODE_122 = 122;
    public static final int CODE_19 = 19;
    public static final int CODE_123 = 123;
    public static final int CODE_20 = 20;
    public static final int CODE_124 = 124;
    public static final int CODE_21 = 21;
    public static final int CODE_125 = 125;
    public static final int CODE_22 = 22;
    public static final int CODE_126 = 126;
    public static final int CODE_23 = 23;
    public static final int CODE_127 = 127;
    public static final int CODE_24 = 24;
    public static final int CODE_128 = 128;
    /**
     * Private, so unlike its neighbours it cannot be referenced outside ResultCodes.
     */
    private static final int CODE_25 = 25;
    public static final int CODE_26 = 26;
    public static final int CODE_48 = 48;
    public static final int CODE_49 = 49;
    public static final int CODE_50 = 50;
    public static final int CODE_51 = 51;
    public static final int CODE_52 = 52;
    public static final int CODE_53 = 53;
    public static final int CODE_54 = 54;
    public static final int CODE_55 = 55;
    public static final int CODE_56 = 56;
    public static final int CODE_57 = 57;
    public static final int CODE_64 = 64;
    public static final int CODE_80 = 80;
    public static final int CODE_81 = 81;
    public static final int CODE_82 = 82;
    public static final int CODE_83 = 83;
    public static final int CODE_84 = 84;
    public static final int CODE_85 = 85;
    public static final int CODE_96 = 96;
    public static final int CODE_97 = 97;
    public static final int CODE_98 = 98;
    public static final int CODE_99 = 99;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    public static final int CODE_105 = 105;
    public static final int CODE_106 = 106;
    public static final int CODE_107 = 107;
    public static final int CODE_108 = 108;
    /**
     * The five-digit codes 30001 to 30003 are interleaved with 108 to 111 but do not continue that
     * sequence.
     */
    public static final int CODE_30001 = 30001;
    public static final int CODE_109 = 109;
    public static final int CODE_30002 = 30002;
    public static final int CODE_110 = 110;
    public static final int CODE_30003 = 30003;
    public static final int CODE_111 = 111;

    /**
     * 2, 5 and 10 to 15 have no constant, and neither do several ranges above 26.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_112 = 112;
    public static final int CODE_1 = 1;
    public static final int CODE_113 = 113;
    public static final int CODE_3 = 3;
    public static final int CODE_114 = 114;
    public static final int CODE_4 = 4;
    public static final int CODE_115 = 115;
    public static final int CODE_6 = 6;
    public static final int CODE_116 = 116;
    public static final int CODE_7 = 7;
    public static final int CODE_117 = 117;
    public static final int CODE_8 = 8;
    public static final int CODE_118 = 118;
    public static final int CODE_9 = 9;
    public static final int CODE_119 = 119;
    public static final int CODE_16 = 16;
    public static final int CODE_120 = 120;
    public static final int CODE_17 = 17;
    public static final int CODE_121 = 121;
    /**
     * An instance field, fixed at 10001, so every ResultCodes object carries its own copy and
     * there is no static way to read it.
     */
    public final int errorCodeBase = 10001;

    /**
     * 20001 to 20010 run consecutively, one per field, so the next free number after this run is
     * 20011.
     */
    public final int errorCodeNetwork = 20001;
    public final int errorCodeAuth = 20002;
    public final int errorCodeParam = 20003;
    public final int errorCodeServer = 20004;
    public final int errorCodeTimeout = 20005;
    public final int errorCodeData = 20006;
    public final int errorCodeFile = 20007;
    public final int errorCodeSession = 20008;
    public final int errorCodeUpload = 20009;
    public final int errorCodeDownload = 20010;
    /**
     * 21000 stands apart from the 20001 to 20010 run.
     */
    public final int errorCodeLimit = 21000;
    /**
     * At 200020, this is the largest value in the class, above every static constant and every
     * other errorCode field.
     */
    public final int errorCodeMax = 200020;
}
