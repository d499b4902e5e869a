/*
 * Turns layout numbers that arrive as strings into device pixel sizes, picks cached tile fonts by
 * name and gives home tiles their default tinted icons. getConvertedPixels and
 * getConvertedTextSize each parse the string to an int and use a switch to pick the dimension
 * resource for that exact number, so only listed numbers resolve and every other input, including
 * unparseable text, comes back as zero. getFontTypeFace keeps one static Typeface per recognised
 * name, loads it from font resources on the first request and reuses it on later calls.
 * setupDefaultTileIcons reads the gym's default icon colour from GymConfig and pairs each known
 * tile type with a bundled drawable tinted in that colour.
 */
package com.syterel.com.android.migym.util.views.hometiles;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.migym.memberme.R;

/**
 * Holds only static helpers; both size converters pass a parse failure to recordException, which
 * this class gets from BaseUtil, instead of letting it reach the caller.
 */
public class HomeTileUtil extends BaseUtil {

    /**
     * Throwing here, not just keeping the constructor private, also stops an instance being made
     * through reflection; no instance is needed because every member is static.
     */
    private HomeTileUtil() {
        throw new IllegalStateException("HomeTile Utility class");
    }

    /**
     * Maps a margin number from the tile configuration to the pixel size of the matching dimension
     * resource. Only the whole numbers 1 through 80 have a case and there is no default branch, so
     * 0, negatives and 81 or more leave the result at 0. For example "12" parses to 12, selects
     * margin_twelve_from_web and returns that resource's size in pixels for the current display.
     */
    public static int getConvertedPixels(String pixelsFromWeb, Context context) {
        // Starts at 0 so that the parse failure path and every number without a case return zero.
        int convertedPixels = 0;
        try {
            // Integer.parseInt accepts an optional sign and leading zeros, so "+7" and "007" both
            // resolve as 7. It rejects surrounding spaces, decimals such as "7.5" and null, all of
            // which raise NumberFormatException and skip the switch.
            int pixelSize = Integer.parseInt(pixelsFromWeb);
            // The switch works on the parsed int, so "5" and "05" pick the same resource; each
            // case reads one resource and breaks, so at most one lookup happens per call.
            switch (pixelSize) {
                case 1:
                    // getDimensionPixelSize converts the resource to pixels using the current
                    // display metrics and rounds to a whole number, giving at least one pixel when
                    // the raw value is nonzero. The same input can therefore give different
                    // results on screens of different density.
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_one_from_web);
                    break;
                case 2:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_two_from_web);
                    break;
                case 3:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_three_from_web);
                    break;
                case 4:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_four_from_web);
                    break;
                case 5:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_five_from_web);
                    break;
                case 6:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_six_from_web);
                    break;
                case 7:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seven_from_web);
                    break;
                case 8:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_eight_from_web);
                    break;
                case 9:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_nine_from_web);
                    break;
                case 10:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_ten_from_web);
                    break;
                case 11:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_eleven_from_web);
                    break;
                case 12:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twelve_from_web);
                    break;
                case 13:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirteen_from_web);
                    break;
                case 14:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourteen_from_web);
                    break;
                case 15:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifteen_from_web);
                    break;
                case 16:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixteen_from_web);
                    break;
                case 17:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventeen_from_web);
                    break;
                case 18:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_eighteen_from_web);
                    break;
                case 19:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_nineteen_from_web);
                    break;
                case 20:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twenty_from_web);
                    break;
                case 21:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twenty_one_from_web);
                    break;
                case 22:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twenty_two_from_web);
                    break;
                case 23:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twenty_three_from_web);
                    break;
                case 24:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twenty_four_from_web);
                    break;
                case 25:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twenty_five_from_web);
                    break;
                case 26:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twenty_six_from_web);
                    break;
                case 27:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twenty_seven_from_web);
                    break;
                case 28:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twenty_eight_from_web);
                    break;
                case 29:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_twenty_nine_from_web);
                    break;
                case 30:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirty_from_web);
                    break;
                case 31:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirty_one_from_web);
                    break;
                case 32:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirty_two_from_web);
                    break;
                case 33:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirty_three_from_web);
                    break;
                case 34:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirty_four_from_web);
                    break;
                case 35:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirty_five_from_web);
                    break;
                case 36:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirty_six_from_web);
                    break;
                case 37:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirty_seven_from_web);
                    break;
                case 38:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirty_eight_from_web);
                    break;
                case 39:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_thirty_nine_from_web);
                    break;
                case 40:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourty_from_web);
                    break;
                case 41:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourty_one_from_web);
                    break;
                case 42:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourty_two_from_web);
                    break;
                case 43:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourty_three_from_web);
                    break;
                case 44:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourty_four_from_web);
                    break;
                case 45:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourty_five_from_web);
                    break;
                case 46:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourty_six_from_web);
                    break;
                case 47:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourty_seven_from_web);
                    break;
                case 48:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourty_eight_from_web);
                    break;
                case 49:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fourty_nine_from_web);
                    break;
                case 50:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifty_from_web);
                    break;
                case 51:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifty_one_from_web);
                    break;
                case 52:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifty_two_from_web);
                    break;
                case 53:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifty_three_from_web);
                    break;
                case 54:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifty_four_from_web);
                    break;
                case 55:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifty_five_from_web);
                    break;
                case 56:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifty_six_from_web);
                    break;
                case 57:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifty_seven_from_web);
                    break;
                case 58:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifty_eight_from_web);
                    break;
                case 59:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_fifty_nine_from_web);
                    break;
                case 60:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixty_from_web);
                    break;
                case 61:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixty_one_from_web);
                    break;
                case 62:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixty_two_from_web);
                    break;
                case 63:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixty_three_from_web);
                    break;
                case 64:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixty_four_from_web);
                    break;
                case 65:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixty_five_from_web);
                    break;
                case 66:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixty_six_from_web);
                    break;
                case 67:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixty_seven_from_web);
                    break;
                case 68:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixty_eight_from_web);
                    break;
                case 69:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_sixty_nine_from_web);
                    break;
                case 70:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventy_from_web);
                    break;
                case 71:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventy_one_from_web);
                    break;
                case 72:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventy_two_from_web);
                    break;
                case 73:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventy_three_from_web);
                    break;
                case 74:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventy_four_from_web);
                    break;
                case 75:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventy_five_from_web);
                    break;
                case 76:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventy_six_from_web);
                    break;
                case 77:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventy_seven_from_web);
                    break;
                case 78:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventy_eight_from_web);
                    break;
                case 79:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_seventy_nine_from_web);
                    break;
                case 80:
                    // This is the last listed margin; with no default branch, any larger number
                    // leaves convertedPixels at its starting 0.
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.margin_eighty_from_web);
                    break;
            }
        } catch (NumberFormatException nfe) {
            // A non-numeric value is handed to recordException and swallowed, so the caller still
            // gets 0 rather than an exception. A null context is not caught here and throws as
            // soon as a listed number reaches a resource lookup.
            recordException(nfe);
        }
        // A nonzero size goes through Math.round, which for an int argument widens it to float and
        // rounds back, yielding the same whole number for any size up to 16,777,216 pixels.
        if (convertedPixels != 0) {
            return Math.round(convertedPixels);
        }
        // Zero here means the text was not a number or fell outside 1 to 80, and the result alone
        // does not tell a caller which of these happened.
        return convertedPixels;
    }

    /**
     * function to convert the text size based on proper dimen files
     *
     * @param pixelsFromWeb size to be converted
     * @param context       context
     * @return converted text size
     */
    public static float getConvertedTextSize(String pixelsFromWeb, Context context) {
        // Held as a float only because the method returns float; every value assigned comes from
        // getDimensionPixelSize and so is a whole number of pixels. For example "16" yields the
        // pixel size of text_size_sixteen_from_web, while "7" and "31" yield 0f.
        float convertedPixels = 0;

        // to catch any number format exception
        try {
            // Parsing follows the same rules as getConvertedPixels: a sign and leading zeros are
            // accepted, while spaces, decimals and null end in the catch below with the result
            // still 0.
            int pixelSize = Integer.parseInt(pixelsFromWeb);

            // check the values from web to convert into pixels
            switch (pixelSize) {
                // The lowest supported text size is 8, so values from 0 through 7 and all
                // negatives reach the default branch and keep 0f.
                case 8:
                    // The value is already in pixels, not scaled points, so it has to be applied
                    // as a pixel size, for example through TextView.setTextSize with
                    // TypedValue.COMPLEX_UNIT_PX; the one-argument setTextSize would read it as
                    // sp.
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_eight_from_web);
                    break;
                case 9:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_nine_from_web);
                    break;
                case 10:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_ten_from_web);
                    break;
                case 11:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_eleven_from_web);
                    break;
                case 12:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twelve_from_web);
                    break;
                case 13:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_thirteen_from_web);
                    break;
                case 14:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_fourteen_from_web);
                    break;
                case 15:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_fifteen_from_web);
                    break;
                case 16:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_sixteen_from_web);
                    break;
                case 17:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_seventeen_from_web);
                    break;
                case 18:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_eighteen_from_web);
                    break;
                case 19:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_nineteen_from_web);
                    break;
                case 20:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twenty_from_web);
                    break;
                case 21:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twenty_one_from_web);
                    break;
                case 22:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twenty_two_from_web);
                    break;
                case 23:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twenty_three_from_web);
                    break;
                case 24:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twenty_four_from_web);
                    break;
                case 25:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twenty_five_from_web);
                    break;
                case 26:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twenty_six_from_web);
                    break;
                case 27:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twenty_seven_from_web);
                    break;
                case 28:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twenty_eight_from_web);
                    break;
                case 29:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_twenty_nine_from_web);
                    break;
                case 30:
                    convertedPixels = context.getResources().getDimensionPixelSize(R.dimen.text_size_thirty_from_web);
                    // 30 is the top of the supported text range, which covers 8 to 30 and is
                    // narrower than the 1 to 80 range accepted for margins.
                    break;
                // unsupported sizes keep 0
                default:
                    break;
            }
        } catch (NumberFormatException nfe) {
            // As with margins, the exception is recorded and the method goes on to return 0f; a
            // null context is not caught and throws once a listed size reaches the resource
            // lookup.
            recordException(nfe);
        }

        // Callers receive 0f both for unsupported sizes and for unparseable text, so applying the
        // value without checking it would set a zero text size.
        return convertedPixels;
    }

    // function to return the typeface based on string font name
    // using ResourcesCompat to load the fonts from the font folder
    private static Typeface boldFont, mediumFont, normalFont, blackFont, condensedBoldFont, condensedFont, lightFont;

    /**
     * Matches the name exactly and case-sensitively against six names, including "condensed bold"
     * with a single space; anything else, such as "Bold" or "regular", gets the default font. A
     * null name throws NullPointerException, because a switch on a String dereferences it.
     */
    public static Typeface getFontTypeFace(String fontFileName, Context context) {
        Typeface tileFontTypeface;

        switch (fontFileName) {
            // On the first "bold" request the font is loaded and stored; later requests skip the
            // load and return the same Typeface object.
            case "bold":
                if (boldFont == null) {
                    // The context is used only on this first load. ResourcesCompat.getFont reads
                    // the font synchronously and throws Resources.NotFoundException if the
                    // resource id cannot be resolved.
                    boldFont = ResourcesCompat.getFont(context, R.font.migym_bold_font);
                }
                tileFontTypeface = boldFont;
                break;
            case "light":
                if (lightFont == null) {
                    lightFont = ResourcesCompat.getFont(context, R.font.migym_light_font);
                }
                tileFontTypeface = lightFont;
                break;
            case "black":
                if (blackFont == null) {
                    // Each case reads and writes only its own field, so requesting one style loads
                    // that one font and leaves the other caches untouched.
                    blackFont = ResourcesCompat.getFont(context, R.font.migym_black);
                }
                tileFontTypeface = blackFont;
                break;
            case "medium":
                if (mediumFont == null) {
                    mediumFont = ResourcesCompat.getFont(context, R.font.migym_medium_font);
                }
                tileFontTypeface = mediumFont;
                break;
            case "condensed bold":
                if (condensedBoldFont == null) {
                    // Source order does not matter here, because String cases match the whole
                    // string; "condensed bold" never selects the plain condensed font and
                    // "condensed" never selects this one.
                    condensedBoldFont = ResourcesCompat.getFont(context, R.font.migym_condensed_bold);
                }
                tileFontTypeface = condensedBoldFont;
                break;
            case "condensed":
                if (condensedFont == null) {
                    condensedFont = ResourcesCompat.getFont(context, R.font.migym_condensed_font);
                }
                tileFontTypeface = condensedFont;
                break;
            default:
                // The default branch serves every unmatched name, so a misspelt font name yields
                // the regular font instead of an error.
                if (normalFont == null) {
                    normalFont = ResourcesCompat.getFont(context, R.font.migym_font);
                }
                tileFontTypeface = normalFont;
                break;
        }
        // This may be null if the font load returned null, since the method hands back whatever
        // the cache holds without checking it.
        return tileFontTypeface;
    }


    /**
     * Function to set the tile icons local resources based on gyms corporate default tile icon color
     *
     * @param tileType  tile type for setting the drawable
     * @param iconImage view to set the drawable in
     */
    public static void setupDefaultTileIcons(AbstractTile.TileType tileType, ImageView iconImage) {

        // Get the default icon color for the tile
        int defaultIconColor = GymConfig.getInstance().getHomeTileDefaultIconColor();

        // check the tile type to see that which need to be handled
        switch (tileType) {
            // Each case pairs one tile type with one drawable and then tints it with the colour
            // read from GymConfig above. That colour is fetched once per call, so a changed config
            // applies the next time a tile is set up. A null tileType throws NullPointerException,
            // because a switch on an enum dereferences it.
            case APP_LINK:
                iconImage.setImageResource(R.drawable.home_tiles_icon_applink);
                // A plain colour passed to setColorFilter tints with SRC_ATOP mode, so the
                // drawable's opaque pixels take the gym colour and its transparent pixels stay
                // clear.
                iconImage.setColorFilter(defaultIconColor);
                break;
            case CHANGE_LOCATION:
                iconImage.setImageResource(R.drawable.home_tiles_icon_location);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case BOOK_IT:
                iconImage.setImageResource(R.drawable.home_tiles_icon_bookit);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case CHECK_IN:
                iconImage.setImageResource(R.drawable.home_tiles_icon_social_checkin);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case CONTACT_US:
                iconImage.setImageResource(R.drawable.home_tiles_icon_contactus);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case FACEBOOK:
                iconImage.setImageResource(R.drawable.home_tiles_icon_facebook);
                iconImage.setColorFilter(defaultIconColor);
                break;
            // FAVORITE and MY_SCHEDULE both reach this branch and get the same favourites
            // drawable, so the two tiles show an identical icon.
            case FAVORITE:
            case MY_SCHEDULE:
                iconImage.setImageResource(R.drawable.home_tiles_icon_favorites);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case FEEDBACK:
                iconImage.setImageResource(R.drawable.home_tiles_icon_feedback);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case FREE_TRIAL:
                iconImage.setImageResource(R.drawable.home_tiles_icon_freetrial);
                iconImage.setColorFilter(defaultIconColor);
                break;
            // Only the drawable and tint are set here. If another image is later put in the same
            // ImageView, the colour filter stays on the view and tints that image too unless it is
            // cleared.
            case IMAGE:
                iconImage.setImageResource(R.drawable.home_tiles_icon_image);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case INSTAGRAM_TILE:
                iconImage.setImageResource(R.drawable.home_tiles_icon_instagram);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case LOGO:
                iconImage.setImageResource(R.drawable.home_tiles_icon_logo);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case MEMBER_CARD:
                iconImage.setImageResource(R.drawable.home_tiles_icon_member_card);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case ARTICLES:
                iconImage.setImageResource(R.drawable.home_tiles_icon_article);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case NEWS_INFO_TILE:
                iconImage.setImageResource(R.drawable.home_tiles_icon_news_info);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case NOTIFICATION:
                iconImage.setImageResource(R.drawable.home_tiles_icon_notification);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case PROMO:
                iconImage.setImageResource(R.drawable.home_tiles_icon_promotion);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case SCHEDULE:
                iconImage.setImageResource(R.drawable.home_tiles_icon_schedule);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case SELF_ACCOUNT:
                iconImage.setImageResource(R.drawable.home_tiles_icon_my_account);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case SSO_WEB_LINK:
                iconImage.setImageResource(R.drawable.home_tiles_icon_sso_weblink);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case TWITTER:
                iconImage.setImageResource(R.drawable.home_tiles_icon_twitter);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case WEB_LINK:
                iconImage.setImageResource(R.drawable.home_tiles_icon_weblink);
                iconImage.setColorFilter(defaultIconColor);
                break;
            case YOUTUBE:
                iconImage.setImageResource(R.drawable.home_tiles_icon_youtube);
                iconImage.setColorFilter(defaultIconColor);
                break;
            // Tile types without a case are left exactly as they were: no image is set and no
            // colour filter is applied or cleared, so a reused ImageView keeps its previous icon
            // and tint.
            default:
                break;
        }
    }

}
