/*
 * Maps each style name to an int identifier, held as a public static final field that other code
 * reads by name. Values increase strictly in the same order as the names sort, so no two names
 * share a value.
 */
package app.segment;

/**
 * Resource identifiers.
 */
public final class StyleResources {
    /**
     * All constants except sample_segment_3 are compile-time constants, so javac copies their
     * values into every class that reads them. Those readers must be recompiled whenever a value
     * here changes.
     */
    public static final int acaip = 2131886080;
    public static final int autumn = 2131886081;
    public static final int basic = 2131886082;
    public static final int basicgreen = 2131886083;
    public static final int basicwarm = 2131886084;
    public static final int bluehdr = 2131886085;
    public static final int bluehdr2 = 2131886086;
    public static final int bw = 2131886087;
    public static final int bw10 = 2131886088;
    public static final int bw2 = 2131886089;
    public static final int bw3 = 2131886090;
    public static final int bw4 = 2131886091;
    public static final int bw5 = 2131886092;
    public static final int bw6 = 2131886093;
    public static final int bw8 = 2131886094;
    public static final int bw9 = 2131886095;

    public static final int cartt = 2131886111;
    public static final int cfr = 2131886112;
    public static final int cmylmz = 2131886114;
    public static final int cp0 = 2131886115;
    public static final int cporiginal = 2131886116;
    public static final int darkhdr = 2131886117;
    public static final int deneysel = 2131886119;
    public static final int depblue = 2131886120;
    public static final int dx = 2131886121;
    public static final int elegant = 2131886122;

    public static final int gangam = 2131886124;
    public static final int greenx = 2131886125;
    public static final int hdrsimple = 2131886126;
    public static final int hhdrx = 2131886127;
    public static final int interest = 2131886128;
    public static final int nostalgic = 2131886129;
    public static final int old1 = 2131886130;
    public static final int old2 = 2131886131;
    public static final int old3 = 2131886132;
    public static final int old4 = 2131886133;
    public static final int old5 = 2131886134;
    public static final int paint = 2131886135;
    public static final int painty = 2131886136;
    public static final int pink = 2131886137;
    public static final int pink2 = 2131886138;
    public static final int retro1 = 2131886139;
    public static final int retro4 = 2131886140;
    public static final int retrosepia = 2131886141;
    public static final int retrox = 2131886142;
    /**
     * A blank final that is assigned in the static block, so it is not a constant expression.
     * Readers fetch it once the class has been initialized, and it cannot serve as a switch case
     * label.
     */
    public static final int sample_segment_3;
    public static final int sketch = 2131886144;

    public static final int us1 = 2131886146;
    public static final int us2 = 2131886147;
    public static final int vignette = 2131886148;
    public static final int weirdo = 2131886149;

    static {
        // The language requires exactly one assignment to a blank static final in a static
        // initializer, so removing or duplicating this line fails compilation.
        sample_segment_3 = 2131886143;
    }
}
