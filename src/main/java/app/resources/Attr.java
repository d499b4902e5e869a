/*
 * Holds attribute resource ids as non-final static ints, every value in the 0x7f04xxxx range:
 * attr7f0401bd, for example, is 0x7f040000 (2130968576) plus 0x1bd (445), giving 2130969021.
 * Because the fields are not final, Java does not inline them into other classes, so each use
 * reads the field's current value.
 */
package app.resources;

// Attribute resource ids, each named after its hexadecimal value.
public abstract class Attr {
    /**
     * All of these values except attr7f0401b2's also occur as entries of
     * Styleable.styleable01010057Of127; attr7f040004 (2130968580), for instance, sits at position
     * 4 there.
     */
    public static int attr7f0401bd = 2130969021;
    
    public static int attr7f04025f = 2130969183;
    
    public static int attr7f0402f4 = 2130969332;
    
    public static int attr7f0402f5 = 2130969333;
    
    public static int attr7f0403a6 = 2130969510;
    
    public static int attr7f0403ec = 2130969580;
    
    public static int attr7f0403ee = 2130969582;
    
    public static int attr7f040409 = 2130969609;
    
    public static int attr7f04040e = 2130969614;
    
    public static int attr7f04043f = 2130969663;
    
    public static int attr7f040478 = 2130969720;
    
    public static int attr7f0404c9 = 2130969801;
    
    public static int attr7f040508 = 2130969864;
    
    public static int attr7f040509 = 2130969865;
    
    /**
     * Declaration order is not numeric: the fields above start at 0x7f0401bd, while from here the
     * run climbs again from 0x7f040004.
     */
    public static int attr7f040004 = 2130968580;
    
    public static int attr7f040005 = 2130968581;
    
    public static int attr7f040007 = 2130968583;
    
    public static int attr7f04000b = 2130968587;
    
    public static int attr7f04000c = 2130968588;
    
    public static int attr7f04001a = 2130968602;
    
    public static int attr7f04001e = 2130968606;
    
    public static int attr7f040021 = 2130968609;
    
    public static int attr7f040022 = 2130968610;
    
    public static int attr7f04002c = 2130968620;
    
    public static int attr7f04002d = 2130968621;
    
    public static int attr7f04002e = 2130968622;
    
    public static int attr7f040045 = 2130968645;
    
    public static int attr7f04009b = 2130968731;
    
    public static int attr7f0400c3 = 2130968771;
    
    public static int attr7f0400ce = 2130968782;
    
    public static int attr7f040106 = 2130968838;
    
    public static int attr7f040108 = 2130968840;
    
    public static int attr7f04010a = 2130968842;
    
    public static int attr7f04010b = 2130968843;
    
    public static int attr7f04010c = 2130968844;
    
    public static int attr7f040126 = 2130968870;
    
    public static int attr7f04013e = 2130968894;
    
    public static int attr7f040199 = 2130968985;
    
    /**
     * 2130969010 is not an entry of Styleable.styleable01010057Of127, which goes straight from
     * 2130968996 to 2130969013.
     */
    public static int attr7f0401b2 = 2130969010;
    
    public static int attr7f0401b5 = 2130969013;
}
