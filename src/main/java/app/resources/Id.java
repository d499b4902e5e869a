/*
 * Holds view id resources in the 0x7f0axxxx range as non-final static ints; id7f0a0035, for
 * instance, is 0x7f0a0000 (2131361792) plus 0x35 (53), giving 2131361845.
 */
package app.resources;

// View id resources, each named after its hexadecimal value.
public abstract class Id {
    /**
     * The fields are not declared in numeric order: this first run covers 0x7f0a03e4 to
     * 0x7f0a04b6, and the run starting at id7f0a0035 climbs back up to 0x7f0a03e3, so code must
     * pick an id by its name rather than by its place in the class.
     */
    public static int id7f0a03e4 = 2131362788;
    
    public static int id7f0a03e8 = 2131362792;
    
    public static int id7f0a03ea = 2131362794;
    
    public static int id7f0a03f8 = 2131362808;
    
    public static int id7f0a0408 = 2131362824;
    
    public static int id7f0a0419 = 2131362841;
    
    public static int id7f0a0425 = 2131362853;
    
    public static int id7f0a0440 = 2131362880;
    
    public static int id7f0a0441 = 2131362881;
    
    public static int id7f0a0463 = 2131362915;
    
    public static int id7f0a0464 = 2131362916;
    
    public static int id7f0a04a9 = 2131362985;
    
    public static int id7f0a04aa = 2131362986;
    
    public static int id7f0a04ac = 2131362988;
    
    public static int id7f0a04b6 = 2131362998;
    
    public static int id7f0a0035 = 2131361845;
    
    public static int id7f0a0036 = 2131361846;
    
    public static int id7f0a0037 = 2131361847;
    
    public static int id7f0a003a = 2131361850;
    
    public static int id7f0a003b = 2131361851;
    
    public static int id7f0a003d = 2131361853;
    
    public static int id7f0a0041 = 2131361857;
    
    public static int id7f0a0043 = 2131361859;
    
    public static int id7f0a0044 = 2131361860;
    
    public static int id7f0a0066 = 2131361894;
    
    public static int id7f0a00d2 = 2131362002;
    
    public static int id7f0a013b = 2131362107;
    
    public static int id7f0a013c = 2131362108;
    
    public static int id7f0a0150 = 2131362128;
    
    public static int id7f0a0151 = 2131362129;
    
    public static int id7f0a0164 = 2131362148;
    
    public static int id7f0a019b = 2131362203;
    
    public static int id7f0a01ff = 2131362303;
    
    public static int id7f0a035a = 2131362650;
    
    public static int id7f0a03d2 = 2131362770;
    
    public static int id7f0a03d3 = 2131362771;
    
    public static int id7f0a03d4 = 2131362772;
    
    public static int id7f0a03dc = 2131362780;
    
    public static int id7f0a03dd = 2131362781;
    
    public static int id7f0a03de = 2131362782;
    
    /**
     * 2131362787 is one below id7f0a03e4 (2131362788), the first field declared, so the two runs
     * meet here without sharing a value.
     */
    public static int id7f0a03e3 = 2131362787;
}
