/*
 * Holds dimension resource ids in the 0x7f07xxxx range as non-final static ints; dimen7f070016 is
 * 0x7f070000 (2131165184) plus 0x16 (22), giving 2131165206.
 */
package app.resources;

// Dimension resource ids, each named after its hexadecimal value.
public abstract class Dimen {
    public static int dimen7f070016 = 2131165206;
    
    public static int dimen7f070017 = 2131165207;
    
    public static int dimen7f070029 = 2131165225;
    
    public static int dimen7f07002a = 2131165226;
    
    public static int dimen7f070036 = 2131165238;
    
    public static int dimen7f070037 = 2131165239;
    
    public static int dimen7f07003b = 2131165243;
    
    public static int dimen7f07003c = 2131165244;
    
    public static int dimen7f07003d = 2131165245;
}
