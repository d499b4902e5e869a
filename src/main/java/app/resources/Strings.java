package app.resources;

// String resource ids, each named after its hexadecimal value.
public abstract class Strings {
    /**
     * Type byte 0x13 gives a base of 2131951616, and 0xd4 (212) yields 2131951828.
     */
    public static int strings7f1300d4 = 2131951828;
    
    public static int strings7f1301dc = 2131952092;
    
    public static int strings7f13023a = 2131952186;
    
    public static int strings7f130246 = 2131952198;
    
    public static int strings7f130247 = 2131952199;
}
