/*
 * Builds the base view for home-screen tiles: a RelativeLayout that wraps a content view, overlays
 * a second layer inflated from tile_abstract, and prepares two flip animations that swap the two.
 * Subclasses pass a string-keyed tile parameter map to setupHomeTileProperties, which copies link
 * and share values into fields, positions and loads the icon, styles the background, border and
 * corners of a parent view, and configures the top, bottom and middle captions. Placeholder text
 * in captions is filled in later by displayDynamicTextsInTile, which splits a pipe-delimited
 * string per tile type. The hosting Context must implement the click, long-click and
 * DataRequestListener interfaces, because setup casts it to each one.
 */
package com.syterel.com.android.migym.features.home.hometiles.tiles;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoWebLinkTile;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.android.migym.util.views.hometiles.HomeTileUtil;
import com.syterel.com.migym.memberme.R;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This {@link AbstractTile} extends from RelativeLayout and
 * used as super class for all Home screen tiles.
 *
 */
public abstract class AbstractTile extends RelativeLayout {

    /**
     * Caption identifiers passed to setupTextviewAlignment: top and bottom captions only get a
     * gravity, while the middle caption also has its constraints and percent width changed.
     */
    private static final int MIDDLE_CAPTION = 111;
    private static final int TOP_CAPTION = 110;
    /**
     * Token that marks where runtime text is inserted into a configured caption; the
     * isDynamic...Enabled checks look for it and displayDynamicTextsInTile replaces it.
     */
    protected static final String DYNAMIC_TEXT_IDENTIFIER = "{dynamic_text}";
    /**
     * Receives the colour from the overridden setBackgroundColor, and is the target of the flip
     * animations opposite the inflated layer view.
     */
    protected final ViewGroup contentView;
    /**
     * Assigned in setup from the constructing Context, so it is non-null once construction
     * finishes.
     */
    protected DataRequestListener dataListener;
    protected int textColor = 0;
    /**
     * Non-null only between setUpdateTimer and cancelTimer; setUpdateTimer checks it so that a
     * tile never runs more than one Timer.
     */
    protected Timer updateTimer = null;
    private static final int BOTTOM_CAPTION = 112;
    /**
     * These link fields start empty and their setters replace them only with non-empty values, so
     * a tile never reports null for them.
     */
    private String WebLinkURL = "";
    private String mSocialShareText = "";
    private String mSelfAccountUrl = "";
    private String mPageIDs = "";
    private String mAndroidPackageName = "";
    private String mSocialShareURL = "";
    /**
     * Unlike the fields above it has no default, and setDeepLinkTargetURL assigns it without a
     * check, so it can be null.
     */
    private String mDeepLinkURL;
    // Transition animations.
    private AnimatorSet flipToFrontAnimation;
    /**
     * Built once in setup and restarted on each flipOutView call.
     */
    private AnimatorSet flipToBackAnimation;
    /**
     * Stays null unless setSsoWebLinkTileProperties ran for a tile of type SSO_WEB_LINK.
     */
    private SsoWebLinkTile ssoWebLinkTile;
    /**
     * When false, onTouchEvent skips the press animation and its own click detection and defers to
     * the RelativeLayout handling.
     */
    private boolean enableTouchFeedback = true;

    /**
     * Wraps an existing view group; it is added as child 0 before setup runs, because setup reads
     * child 1 as the layer inflated from tile_abstract.
     */
    public AbstractTile(Context context, ViewGroup contentView) {
        super(context);
        this.contentView = contentView;
        addView(contentView);
        setup(context);
    }

    /**
     * Standard constructor to use when subclassing.
     *
     * @param context {@link Context} Context to inflate the layout in.
     * @param layout  Layout resource id to use for the Tile's contents.
     */
    public AbstractTile(final Context context, final int layout) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot, inflate returns this tile itself, so child 0 is the root of the given
        // layout; that root must be a ViewGroup or the cast fails.
        this.contentView = (ViewGroup) ((ViewGroup) inflater.inflate(layout, this)).getChildAt(0);
        setup(context);
    }

    /**
     * Called for ACTION_UP and ACTION_CANCEL; it clicks only on ACTION_UP strictly inside the
     * view's bounds, so releasing after dragging off the tile does nothing. Example: on a 300x200
     * tile, a release at (150, 250) fails yPos < 200, so no click; a release at (150, 100) calls
     * performClick.
     */
    private void determineIfClickedForEvent(final MotionEvent event) {
        final float previousHeight = getHeight();

        final float previousWidth = getWidth();

        // From the motion event we can get the current position
        // where the user has touched.
        final float xPos = event.getX();
        float yPos = event.getY();

        // Event coordinates are relative to this view, so 0 and the width and height are the
        // bounds; a touch exactly on an edge does not count.
        if( (xPos > 0) && (yPos > 0) && (yPos < previousHeight) && (xPos < previousWidth) ) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
    }

    /**
     * Maps the "tile_type" parameter to a TileType through the repository, then downgrades
     * MY_SCHEDULE to SCHEDULE when no my-schedule settings have been saved.
     */
    protected static TileType getCurrentTileType(Context context, Map<String, String> tileParameterValues)
    {
        TileType tileType = Injection.provideMiGymRepository(context).getTileType(tileParameterValues.get("tile_type"));

        if (tileType == TileType.MY_SCHEDULE) {
            // Without saved my-schedule settings the plain schedule tile is shown instead
            boolean isMySchedulesEnabled = Preferences.doesMyScheduleSettingsExist(context);
            if (!isMySchedulesEnabled) {
                tileType = TileType.SCHEDULE;
            }
        }
        return tileType;
    }

    /**
     * Both caption getters return the raw configured string, which is null when the key is absent
     * and may still contain the dynamic token.
     */
    protected static String getFooterCaptionText(Map<String, String> tileParameterValues)  {

        return tileParameterValues.get("footer_text");
    }

    protected static String getMiddleCaptionText(Map<String, String> tileParameterValues)  {

        return tileParameterValues.get("middle_text");
    }

    /**
     * Both "tile_width" and "tile_height" must be present; a missing key makes get return null and
     * the equals call throws. Example: width "2" and height "1" give GONE; width "2" and height
     * "2" give VISIBLE.
     */
    protected static int getMiddleCaptionTextVisibility(Map<String, String> tileParameterValues)  {
        // Middle caption is hidden for 2x1 tiles
        if(tileParameterValues.get("tile_width").equals("2") &&
                tileParameterValues.get("tile_height").equals("1")){
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * These three checks tolerate a null map or a missing key and are true only when that caption
     * text contains the dynamic token.
     */
    protected static boolean isDynamicFooterCaptionEnabled(Map<String, String> homeTilesData) {

        return homeTilesData!=null &&
                        homeTilesData.get("footer_text")!=null &&
                            homeTilesData.get("footer_text").contains(DYNAMIC_TEXT_IDENTIFIER);
    }

    protected static boolean isDynamicMiddleCaptionEnabled(Map<String, String> homeTilesData) {

        return homeTilesData!=null &&
                homeTilesData.get("middle_text")!=null &&
                    homeTilesData.get("middle_text").contains(DYNAMIC_TEXT_IDENTIFIER);
    }

    protected static boolean isDynamicTopCaptionEnabled(Map<String, String> homeTilesData) {

        return homeTilesData!=null &&
                homeTilesData.get("title_text")!=null &&
                homeTilesData.get("title_text").contains(DYNAMIC_TEXT_IDENTIFIER);
    }

    /**
     * Tolerates null because callers pass a null container for tiles that have no caption layer.
     */
    private void makeCaptionsLayoutVisible(View captionsLayoutItem){
        if(captionsLayoutItem != null) {
            captionsLayoutItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parse failures in the styling helpers are sent here and not rethrown, so one bad value
     * leaves only that property at its previous state.
     */
    private static void recordException(Exception e) {
        CrashLogHelper.recordException(e);
    }

    private void setDataRequestListener(final DataRequestListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * For SSO_WEB_LINK tiles, copies the web link and its auth settings from the map into a new
     * SsoWebLinkTile; values are copied as they are, including nulls. For other types the field
     * keeps whatever it held before.
     */
    private void setSsoWebLinkTileProperties(TileType tileType, Map<String, String> tileParameterValues){
        if (tileType == TileType.SSO_WEB_LINK){
            SsoWebLinkTile  ssoWebLinkTile= new SsoWebLinkTile();
            ssoWebLinkTile.setWeblinkUrl(tileParameterValues.get("weblink_url"));
            ssoWebLinkTile.setSsoWeblinkAuthType(tileParameterValues.get("sso_weblink_auth_type"));
            ssoWebLinkTile.setSsoWeblinkAuthHeaderName(tileParameterValues.get("sso_weblink_auth_header_name"));
            ssoWebLinkTile.setSsoWeblinkAuthHeaderValueTemplate(tileParameterValues.get("sso_weblink_auth_header_value_template"));
            ssoWebLinkTile.setSsoWeblinkAuthParamName(tileParameterValues.get("sso_weblink_auth_param_name"));
            ssoWebLinkTile.setSsoWeblinkAuthParamValueTemplate(tileParameterValues.get("sso_weblink_auth_param_value_template"));
            this.ssoWebLinkTile = ssoWebLinkTile;
        }

    }

    /**
     * Class initialization method.
     *
     * @param context {@link Context} The context to use.
     */
    private void setup(final Context context) {

        // Clears padding before setTileBorderColor may later add padding on a parent view equal to
        // the border width.
        setPadding(0, 0, 0, 0);
        setFocusable(true);
        // Allows tiles to be clicked after construct.
        setOnClickListener((android.view.View.OnClickListener) context);
        setOnLongClickListener((View.OnLongClickListener) context);
        setDataRequestListener((DataRequestListener) context);

        // Colours the content view, not this RelativeLayout, in the same way as the overridden
        // setBackgroundColor.
        contentView.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        textColor = MiGymColorUtil.getTextColor();

        // Prepare animations.
        // Inflate the layout.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both constructors leave the content view as child 0, so after inflating tile_abstract
        // into this tile, index 1 is the new layer view.
        View layerView = ((ViewGroup) inflater.inflate(R.layout.tile_abstract, this)).getChildAt(1);
        // Front flip: the layer runs tile_flip_down_out while the content view runs
        // tile_flip_up_in, and playTogether starts both at once.
        AnimatorSet flipToFrontAnimatorYAway = (AnimatorSet) AnimatorInflater.loadAnimator(context,R.animator.tile_flip_down_out);
        flipToFrontAnimatorYAway.setTarget(layerView);
        AnimatorSet flipToFrontAnimatorXAway = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.tile_flip_up_in);
        flipToFrontAnimatorXAway.setTarget(contentView);
        flipToFrontAnimation = new AnimatorSet();
        flipToFrontAnimation.playTogether(flipToFrontAnimatorYAway, flipToFrontAnimatorXAway);

        // Back flip mirrors it: the layer runs tile_flip_down_in while the content view runs
        // tile_flip_up_out.
        AnimatorSet flipToBackAnimatorYAway = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.tile_flip_down_in);
        flipToBackAnimatorYAway.setTarget(layerView);
        AnimatorSet flipToBackAnimatorXAway = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.tile_flip_up_out);
        flipToBackAnimatorXAway.setTarget(contentView);
        flipToBackAnimation = new AnimatorSet();
        flipToBackAnimation.playTogether(flipToBackAnimatorYAway, flipToBackAnimatorXAway);
    }

    private void setupFontFamily(String fontFamily, TextView homeTileTextview){
    }

    /**
     * The size is set in raw pixels from HomeTileUtil's conversion; callers strip "px" first, so
     * "14px" arrives here as "14".
     */
    private void setupTextFontSize(TextView homeTileTextview, String fontSizeValue, Context context){
        homeTileTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, HomeTileUtil.getConvertedTextSize(fontSizeValue, context));
    }

    /**
     * An unparsable colour string is recorded and the view keeps its previous background.
     */
    private void setupTextViewBackground(String textBackgroundColor, TextView homeTileTextview){
        try {
            homeTileTextview.setBackgroundColor(MiGymColorUtil.getColorInArgbFormat(textBackgroundColor));
        }
        catch (NumberFormatException e)
        {
            recordException(e);
        }
    }

    /**
     * For top and bottom captions, "center" centres the text, "right" right-aligns it vertically
     * centred, and any other value, case-insensitive, falls back to left. The middle caption also
     * re-anchors its start and end constraints and sets its percent width, so its layout params
     * must be ConstraintLayout.LayoutParams. An unknown caption id only requests a layout.
     */
    private void setupTextviewAlignment(TextView homeTileTextview, String textAlignment, String tileWidth, int tileCaptionTextNumber){
        View rootView;
        ConstraintLayout.LayoutParams layoutParams;
        switch (tileCaptionTextNumber){
            case TOP_CAPTION:
            case BOTTOM_CAPTION:
                if (textAlignment.equalsIgnoreCase("center")) {
                    homeTileTextview.setGravity(Gravity.CENTER);
                }
                else if (textAlignment.equalsIgnoreCase("right")) {
                    homeTileTextview.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                }
                else{
                    homeTileTextview.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }
                break;
            case MIDDLE_CAPTION:
                layoutParams = (ConstraintLayout.LayoutParams)homeTileTextview.getLayoutParams();
                rootView = homeTileTextview.getRootView();
                if (textAlignment.equalsIgnoreCase("center")) {
                    homeTileTextview.setGravity(Gravity.CENTER);
                    // Centre alignment anchors both sides to the root view's id; right anchors the
                    // end to the parent and left anchors the start to the parent, so the text box
                    // moves to that side rather than only its text.
                    layoutParams.startToStart = rootView.getId();
                    layoutParams.endToEnd = rootView.getId();
                }
                else if (textAlignment.equalsIgnoreCase("right")) {
                    homeTileTextview.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    layoutParams.startToStart = rootView.getId();
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                }
                else{
                    homeTileTextview.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.endToEnd = rootView.getId();
                }
                // tileWidth must parse as an integer, and parseInt is not guarded here. Example:
                // "3" gives a middle caption 75% of the constrained width, while "1" or "2" give
                // 50%.
                int currentWidth = Integer.parseInt(tileWidth);
                if(currentWidth == 3){
                    layoutParams.matchConstraintPercentWidth = 0.75f;
                }
                else{
                    layoutParams.matchConstraintPercentWidth = 0.5f;
                }
                break;
        }
        homeTileTextview.requestLayout();
    }

    /**
     * An unparsable colour string is recorded and the previous text colour stays.
     */
    private void setupTextviewColor(String textColor, TextView homeTileTextview){
        try {
            homeTileTextview.setTextColor(MiGymColorUtil.getColorInArgbFormat(textColor));
        }
        catch (NumberFormatException e)
        {
            recordException(e);
        }
    }

    /**
     * When HomeTileUtil returns no typeface for the weight, the text view keeps its current one.
     */
    private void setupTextviewFontWeight(String fontWeightValue, TextView homeTileTextview, Context context){
        Typeface fontTypeFace = HomeTileUtil.getFontTypeFace(fontWeightValue, context);
        if(fontTypeFace != null){
            homeTileTextview.setTypeface(fontTypeFace);
        }
    }

    /**
     * A blank or null value resets all four margins to 0, not just leaves them alone; otherwise
     * the converted pixel value is used on every side. The params are set back on the view so the
     * new margins take effect.
     */
    private void setupTextviewMargin(String paddingValue, TextView homeTileTextview, Context context){
        int paddingResultInPx = 0;
        if(paddingValue != null && !paddingValue.trim().isEmpty()){
            paddingResultInPx = HomeTileUtil.getConvertedPixels(paddingValue, context);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)homeTileTextview.getLayoutParams();
        layoutParams.setMargins(paddingResultInPx, paddingResultInPx, paddingResultInPx, paddingResultInPx);
        homeTileTextview.setLayoutParams(layoutParams);
    }

    /**
     * As with margins, a blank value sets padding to 0 on all sides; any other value is converted
     * by HomeTileUtil and used on every side.
     */
    private void setupTextviewPadding(String paddingValue, TextView homeTileTextview, Context context){
        int paddingResultInPx = 0;
        if(paddingValue != null && !paddingValue.trim().isEmpty()){
            paddingResultInPx = HomeTileUtil.getConvertedPixels(paddingValue, context);
        }
        homeTileTextview.setPadding(paddingResultInPx, paddingResultInPx, paddingResultInPx, paddingResultInPx);
    }

    /**
     * For a non-blank "background_image_url", shows the progress bar and hands the URL to
     * ImageLoadingUtil with the progress bar, a placeholder chosen by "tile_width", and a corner
     * radius. The radius comes from "border_radius" when that key exists and is 0 otherwise, to
     * match setTileCornerRadius.
     */
    protected static void setupTileBackgroundImage(Context context, Map<String, String> tileParameterValues, ImageView tileBackgroundImage, ImageView tileBackgroundIcon, ProgressBar tileLoadingProgressBar) {
        String tileBackgroundImageUrl = tileParameterValues.get("background_image_url");

        if(tileBackgroundImageUrl != null && !tileBackgroundImageUrl.trim().isEmpty()){
            tileLoadingProgressBar.setVisibility(View.VISIBLE);
            int tileCornerRadius = tileParameterValues.containsKey("border_radius") ? HomeTileUtil.getConvertedPixels(tileParameterValues.get("border_radius"), context) : 0;

            ImageLoadingUtil.displayImage(context, tileBackgroundImageUrl, tileBackgroundImage, tilePlaceholderImage(tileParameterValues.get("tile_width")), tileLoadingProgressBar, tileCornerRadius);
        }
        else if(tileBackgroundImageUrl != null && !tileBackgroundImageUrl.trim().isEmpty()){
            byte[] imageInByte = Base64.decode(tileBackgroundImageUrl, Base64.DEFAULT);
            Bitmap bmp = BitmapFactory.decodeByteArray(imageInByte, 0, imageInByte.length);
            tileBackgroundIcon.setImageBitmap(bmp);
            tileBackgroundIcon.setColorFilter(GymConfig.getInstance().getHomeTileDefaultIconColor());
        }
    }

    /**
     * Does nothing unless my-schedule data exists; then MY_SCHEDULE and SCHEDULE tiles each get
     * their own fixed top caption string, and other tile types keep their caption.
     */
    protected static void setupTopCaptionDynamicText(Context context, TileType currentTileType, boolean hasMySchedulesData, TextView tileCaption) {
        if (hasMySchedulesData) {
            if(currentTileType == TileType.MY_SCHEDULE) {
                tileCaption.setText(context.getResources().getString(R.string.dynamic_text_for_myschedules_tile_top_not_null));
            } else if(currentTileType == TileType.SCHEDULE){
                tileCaption.setText(context.getResources().getString(R.string.dynamic_text_for_myschedules_tile_top_null));
            }
        }
    }

    /**
     * Chooses a placeholder by tile width: 2 and 3 have their own drawables, and any other
     * integer, 1 included, falls back to the one-width image. A null or non-numeric width throws
     * from parseInt.
     */
    protected static int tilePlaceholderImage(String strTileWidth){

        switch (Integer.parseInt(strTileWidth)){
            case 2:
                return R.drawable.generic_placeholder_image_two_width;
            case 3:
                return R.drawable.generic_placeholder_image_three_width;
        }
        //Default it will take one width image
        return R.drawable.generic_placeholder_image_one_width;
    }

    /**
     * Provides the tile type to AbstractTileFactory so
     * that the correct view can be generated.
     */
    public abstract TileType getType();

    public abstract void startTimer();

    /**
     * Cancels the timer and clears the field, so a later setUpdateTimer can create a fresh one;
     * calling it again with no timer does nothing.
     */
    public void cancelTimer() {
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer = null;
        }
    }

    /**
     * Fills the dynamic token in caption templates from a pipe-delimited string whose layout
     * depends on the tile type. The initial caption values must be non-null whenever the matching
     * has...Dynamic flag is true.
     */
    protected void displayDynamicTextsInTile(TileType currentTileType, String dynamicText, boolean hasTopTextDynamic,
                                             boolean hasMiddleTextDynamic, TextView topViewText, TextView middleViewText,
                                             String initialTopViewTextCaptionValue, String initialMiddleViewTextCaptionValue) {
        // A null dynamic text becomes empty, so split returns one empty element and the token is
        // replaced with nothing.
        if (dynamicText == null)
            dynamicText = "";

        switch (currentTileType) {
            case SCHEDULE:
            case FAVORITE:
            case PROMO:
                // Part 0 goes to the top caption and part 1, if present, to the middle caption.
                // Example: "Yoga|6pm" makes a top template "Next: {dynamic_text}" read "Next:
                // Yoga" and the middle caption use "6pm"; "Yoga" alone leaves the middle token
                // empty.
                String[] dynamicTextArray = dynamicText.split("\\|");
                if (hasTopTextDynamic) {
                    String topViewTextField = initialTopViewTextCaptionValue.replace(DYNAMIC_TEXT_IDENTIFIER, dynamicTextArray[0]);
                    topViewText.setText(topViewTextField);
                }
                if (hasMiddleTextDynamic) {
                    if (dynamicTextArray.length > 1) {
                        String middleViewTextField = initialMiddleViewTextCaptionValue.replace(DYNAMIC_TEXT_IDENTIFIER, dynamicTextArray[1]);
                        middleViewText.setText(middleViewTextField);
                    } else {
                        String middleViewTextField = initialMiddleViewTextCaptionValue.replace(DYNAMIC_TEXT_IDENTIFIER, "");
                        middleViewText.setText(middleViewTextField);
                    }
                }
                break;
            case MY_SCHEDULE:
                // My-schedule tiles use only part 1, for the top caption. Example: "x|Spin 7am"
                // puts "Spin 7am" into the top template; a string with no pipe clears the token.
                String[] dynamicTextArray1 = dynamicText.split("\\|");
                if (hasTopTextDynamic) {
                    if (dynamicTextArray1.length > 1) {
                        String topViewTextField = initialTopViewTextCaptionValue.replace(DYNAMIC_TEXT_IDENTIFIER, dynamicTextArray1[1]);
                        topViewText.setText(topViewTextField);
                    } else {
                        String topViewTextField = initialTopViewTextCaptionValue.replace(DYNAMIC_TEXT_IDENTIFIER, "");
                        topViewText.setText(topViewTextField);
                    }
                }
                break;
            case NOTIFICATION:
                // Notification tiles insert the whole string without splitting, so any pipes stay
                // in the text.
                if (hasTopTextDynamic) {
                    String topViewTextField = initialTopViewTextCaptionValue.replace(DYNAMIC_TEXT_IDENTIFIER, dynamicText);
                    topViewText.setText(topViewTextField);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lets a subclass turn off the press animation and in-bounds click detection in onTouchEvent.
     */
    protected void enableTouchFeedback(boolean shouldEnable) {
        this.enableTouchFeedback = shouldEnable;
    }

    /**
     * Each call restarts the set built in setup, which moves the layer away and brings the content
     * view in.
     */
    public void flipInView() {
        flipToFrontAnimation.start();
    }

    public void flipOutView() {
        flipToBackAnimation.start();
    }

    public String getAndroidPackageName() {
        return mAndroidPackageName;
    }

    /**
     * May return null when the tile's map had no "deep_link_uri".
     */
    public String getDeepLinkURL() {
        return mDeepLinkURL;
    }

    public String getPageIDs() {
        return mPageIDs;
    }

    public String getSelfAccountUrl() {
        return mSelfAccountUrl;
    }

    public String getSocialShareText() {
        return mSocialShareText;
    }

    public String getSocialShareURL() {
        return mSocialShareURL;
    }

    /**
     * Null unless the tile was configured as SSO_WEB_LINK.
     */
    public SsoWebLinkTile getSsoWebLinkTileProperties() {
        return ssoWebLinkTile;
    }

    public String getWebLinkURL() {
        return WebLinkURL;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // A new 200 ms scale from 100% to 90% around the tile's centre is built on every event,
        // but it only runs on ACTION_DOWN.
        if (enableTouchFeedback) {
            final Animation scaleAnimation = new ScaleAnimation(1.0f, 0.90f, 1.0f, 0.90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(200);
            boolean needUpdate = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;

            boolean click = event.getAction() == MotionEvent.ACTION_DOWN;
            // UP and CANCEL are consumed here and routed to determineIfClickedForEvent, which
            // calls performClick itself; other actions, such as MOVE, fall through to the
            // RelativeLayout handling.
            if (needUpdate) {
                determineIfClickedForEvent(event);
                return true;
            } else if (click) {
                startAnimation(scaleAnimation);
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * A missing or empty "android_package_name" leaves the previous value in place.
     */
    public void setAndroidPackageName(Map<String, String> tileParameterValues) {
        String androidPackage = tileParameterValues.get("android_package_name");
        if (androidPackage != null && !androidPackage.isEmpty()) {
            mAndroidPackageName = androidPackage;
        }
    }

    /**
     * Sets the background color of the content view in this abstract view.
     *
     * @param color The color to set the background.
     */
    @Override
    public void setBackgroundColor(final int color) {
        // Redirects colour changes to the content view, leaving this RelativeLayout's own
        // background untouched.
        contentView.setBackgroundColor(color);
    }

    /**
     * Hides the footer view when the map is null, "footer_enabled" is not "true"
     * (case-insensitive), or "footer_text" is blank. Otherwise it shows the view and its container
     * and applies each style key only when it is present and non-blank, then sets the text last.
     */
    public void setBottomCaptionProperties(TextView homeTileTextView, View captionContainerView, Map<String, String> tileParameterValues, Context context) {
        String footerCaptionText;

        if (tileParameterValues == null || !tileParameterValues.containsKey("footer_enabled")
                || !tileParameterValues.get("footer_enabled").equalsIgnoreCase("true")) {
            homeTileTextView.setVisibility(GONE);
        } else if (!(tileParameterValues.get("footer_text") != null && !tileParameterValues.get("footer_text").trim().isEmpty())) {
            homeTileTextView.setVisibility(GONE);
        } else {
            homeTileTextView.setVisibility(VISIBLE);
            makeCaptionsLayoutVisible(captionContainerView);

            footerCaptionText = tileParameterValues.get("footer_text");
            if (tileParameterValues.containsKey("footer_text_align") && tileParameterValues.get("footer_text_align") != null && !tileParameterValues.get("footer_text_align").trim().isEmpty()) {
                setupTextviewAlignment(homeTileTextView, tileParameterValues.get("footer_text_align"), tileParameterValues.get("tile_width"), BOTTOM_CAPTION);
            }
            if (tileParameterValues.containsKey("footer_font_size") && tileParameterValues.get("footer_font_size") != null && !tileParameterValues.get("footer_font_size").trim().isEmpty()) {
                // Size, padding and margin values are trimmed and every "px" is removed before
                // conversion, so " 12px" becomes "12".
                setupTextFontSize(homeTileTextView, tileParameterValues.get("footer_font_size").trim().replace("px", ""), context);
            }
            if (tileParameterValues.containsKey("footer_padding") && tileParameterValues.get("footer_padding") != null && !tileParameterValues.get("footer_padding").trim().isEmpty()) {
                setupTextviewPadding(tileParameterValues.get("footer_padding").trim().replace("px", ""), homeTileTextView, context);
            }
            if (tileParameterValues.containsKey("footer_margin") && tileParameterValues.get("footer_margin") != null && !tileParameterValues.get("footer_margin").trim().isEmpty()) {
                setupTextviewMargin(tileParameterValues.get("footer_margin").trim().replace("px", ""), homeTileTextView, context);
            }

            if (tileParameterValues.containsKey("footer_background_color") && tileParameterValues.get("footer_background_color") != null && !tileParameterValues.get("footer_background_color").trim().isEmpty()) {
                setupTextViewBackground(tileParameterValues.get("footer_background_color"), homeTileTextView);
            }
            if (tileParameterValues.containsKey("footer_font_weight") && tileParameterValues.get("footer_font_weight") != null && !tileParameterValues.get("footer_font_weight").trim().isEmpty()) {
                setupTextviewFontWeight(tileParameterValues.get("footer_font_weight"), homeTileTextView, context);
            }

            if (tileParameterValues.containsKey("footer_font_family") && tileParameterValues.get("footer_font_family") != null && !tileParameterValues.get("footer_font_family").trim().isEmpty()) {
                setupFontFamily(tileParameterValues.get("footer_font_family").trim(), homeTileTextView);
            }

            if (tileParameterValues.containsKey("footer_font_color") && tileParameterValues.get("footer_font_color") != null && !tileParameterValues.get("footer_font_color").trim().isEmpty()) {
                setupTextviewColor(tileParameterValues.get("footer_font_color"), homeTileTextView);
            }
            homeTileTextView.setText(footerCaptionText);
        }
    }

    /**
     * Assigns without a null or empty check, so a missing "deep_link_uri" key clears any earlier
     * value to null.
     */
    public void setDeepLinkTargetURL(Map<String, String> tileParameterValues) {
        mDeepLinkURL = tileParameterValues.get("deep_link_uri");
    }

    /**
     * Follows the same rules as the footer with "middle_" keys; in addition, when a non-null upper
     * caption view is given, showing the middle caption hides it. setupHomeTileProperties passes
     * null for that view.
     */
    public void setMiddleCaptionProperties(TextView homeTileTextView, View uppercaptionTextView, View captionContainerView, Map<String, String> tileParameterValues, Context context) {
        String middleCaptionText;
        // "middle_enabled" must be present with a non-null value before equalsIgnoreCase is
        // called.
        if (tileParameterValues != null && tileParameterValues.containsKey("middle_enabled") && tileParameterValues.get("middle_enabled").equalsIgnoreCase("true")) {
            if (tileParameterValues.get("middle_text") != null && !tileParameterValues.get("middle_text").trim().isEmpty()) {
                homeTileTextView.setVisibility(VISIBLE);
                makeCaptionsLayoutVisible(captionContainerView);
                if (uppercaptionTextView != null) {
                    uppercaptionTextView.setVisibility(GONE);
                }

                middleCaptionText = tileParameterValues.get("middle_text");
                if (tileParameterValues.containsKey("middle_text_align") && tileParameterValues.get("middle_text_align") != null && !tileParameterValues.get("middle_text_align").trim().isEmpty()) {
                    setupTextviewAlignment(homeTileTextView, tileParameterValues.get("middle_text_align"), tileParameterValues.get("tile_width"),MIDDLE_CAPTION);
                }
                if (tileParameterValues.containsKey("middle_font_size") && tileParameterValues.get("middle_font_size") != null && !tileParameterValues.get("middle_font_size").trim().isEmpty()) {
                    setupTextFontSize(homeTileTextView, tileParameterValues.get("middle_font_size").trim().replace("px", ""), context);
                }
                if (tileParameterValues.containsKey("middle_padding") && tileParameterValues.get("middle_padding") != null && !tileParameterValues.get("middle_padding").trim().isEmpty()) {
                    setupTextviewPadding(tileParameterValues.get("middle_padding").trim().replace("px", ""), homeTileTextView, context);
                }
                if (tileParameterValues.containsKey("middle_margin") && tileParameterValues.get("middle_margin") != null && !tileParameterValues.get("middle_margin").trim().isEmpty()) {
                    setupTextviewMargin(tileParameterValues.get("middle_margin").trim().replace("px", ""), homeTileTextView, context);
                }

                if (tileParameterValues.containsKey("middle_background_color") && tileParameterValues.get("middle_background_color") != null && !tileParameterValues.get("middle_background_color").trim().isEmpty()) {
                    setupTextViewBackground(tileParameterValues.get("middle_background_color"), homeTileTextView);
                }
                if (tileParameterValues.containsKey("middle_font_weight") && tileParameterValues.get("middle_font_weight") != null && !tileParameterValues.get("middle_font_weight").trim().isEmpty()) {
                    setupTextviewFontWeight(tileParameterValues.get("middle_font_weight"), homeTileTextView, context);
                }

                if (tileParameterValues.containsKey("middle_font_family") && tileParameterValues.get("middle_font_family") != null && !tileParameterValues.get("middle_font_family").trim().isEmpty()) {
                    setupFontFamily(tileParameterValues.get("middle_font_family").trim(), homeTileTextView);
                }

                if (tileParameterValues.containsKey("middle_font_color") && tileParameterValues.get("middle_font_color") != null && !tileParameterValues.get("middle_font_color").trim().isEmpty()) {
                    setupTextviewColor(tileParameterValues.get("middle_font_color"), homeTileTextView);
                }
                homeTileTextView.setText(middleCaptionText);
            } else {
                homeTileTextView.setVisibility(GONE);
            }
        } else {
            homeTileTextView.setVisibility(GONE);
        }
    }

    /**
     * A missing or empty "pages" keeps the previous page ids.
     */
    public void setPageIDs(Map<String, String> tileParameterValues) {
        String pageIDs = tileParameterValues.get("pages");
        if (pageIDs != null && !pageIDs.isEmpty()) {
            mPageIDs = pageIDs;
        }
    }

    /**
     * A missing or empty "self_account_url" keeps the previous value.
     */
    public void setSelfAccountURL(Map<String, String> tileParameterValues) {
        String selfAccountUrl = tileParameterValues.get("self_account_url");
        if (selfAccountUrl != null && !selfAccountUrl.isEmpty()) {
            mSelfAccountUrl = selfAccountUrl;
        }
    }

    /**
     * A missing or empty "social_share_url" keeps the previous value.
     */
    public void setSocialShareTargetURL(Map<String, String> tileParameterValues) {
        String socialShareUrl = tileParameterValues.get("social_share_url");
        if (socialShareUrl != null && !socialShareUrl.isEmpty()) {
            mSocialShareURL = socialShareUrl;
        }
    }

    /**
     * A missing or empty "social_share_text" keeps the previous value.
     */
    public void setSocialShareText(Map<String, String> tileParameterValues) {
        String socialShareTextUrl = tileParameterValues.get("social_share_text");
        if (socialShareTextUrl != null && !socialShareTextUrl.isEmpty()) {
            mSocialShareText = socialShareTextUrl;
        }
    }

    /**
     * Resets the parent's background to home_tiles_layout_main_bg and colours its current
     * drawable, which must be a GradientDrawable for the cast to work. setTileBorderColor and
     * setTileCornerRadius read this same background, so this method must run first. An invalid
     * colour is recorded and the resource's own colour remains.
     */
    public void setTileBackgroundColor(RelativeLayout tileParentView, Map<String, String> tileParameterValues) {
        tileParentView.setBackgroundResource(R.drawable.home_tiles_layout_main_bg);
        GradientDrawable drawable = (GradientDrawable) tileParentView.getBackground().getCurrent();

        if (tileParameterValues.containsKey("background_color")) {
            String tileBackgroundColor = tileParameterValues.get("background_color");
            try {
                drawable.setColor(MiGymColorUtil.getColorInArgbFormat(tileBackgroundColor));
            }
            catch (NumberFormatException e)
            {
                recordException(e);
            }
        }
    }

    /**
     * Without a "border_color" key the stroke is still set, with width 0 and the default colour
     * string. When the key exists, "border_width" is converted to pixels and the parent gets the
     * same padding on every side, so its content sits inside the stroke. Example: a width
     * converting to 3 gives a 3 px stroke and 3 px padding.
     */
    public void setTileBorderColor(RelativeLayout tileParentView, Map<String, String> tileParameterValues, Context context) {
        GradientDrawable drawable = (GradientDrawable) tileParentView.getBackground().getCurrent();

        String hexaDecimalColor = "0,0,0";
        int tileBorderWidth = 0;
        try{
            //Tile border color not defined in the settings then use default color
            if (tileParameterValues.containsKey("border_color")) {
                hexaDecimalColor = tileParameterValues.get("border_color");
                String paddingString = tileParameterValues.get("border_width");
                tileBorderWidth = HomeTileUtil.getConvertedPixels(paddingString, context);
            }
            // A NumberFormatException from converting the colour is thrown before setStroke runs,
            // so the stroke and padding stay as they were and the error is only recorded.
            drawable.setStroke(tileBorderWidth, MiGymColorUtil.getColorInArgbFormat(hexaDecimalColor));
            if(tileBorderWidth > 0) {
                tileParentView.setPadding(tileBorderWidth, tileBorderWidth, tileBorderWidth, tileBorderWidth);
            }
        }
        catch (NumberFormatException e)
        {
            recordException(e);
        }
    }

    /**
     * Only when "border_radius" exists, the converted value is used for all eight radii, one x and
     * one y value for each of the four corners, so every corner is rounded equally.
     */
    public void setTileCornerRadius(RelativeLayout tileParentView, Map<String, String> tileParameterValues, Context context) {
        GradientDrawable drawable = (GradientDrawable) tileParentView.getBackground().getCurrent();

        if (tileParameterValues.containsKey("border_radius")) {
            try {
                String paddingString = tileParameterValues.get("border_radius");
                int tileBorderWidth = HomeTileUtil.getConvertedPixels(paddingString, context);
                drawable.setCornerRadii(new float[] { tileBorderWidth, tileBorderWidth,
                        tileBorderWidth, tileBorderWidth,
                        tileBorderWidth, tileBorderWidth,
                        tileBorderWidth, tileBorderWidth });
            }
            catch (NumberFormatException e)
            {
                recordException(e);
            }
        }
    }

    /**
     * Follows the same rules as the footer with "title_" keys, and hides the given upper caption
     * view when the title is shown; a missing or non-"true" "title_enabled", or a blank
     * "title_text", hides the title.
     */
    public void setTopCaptionProperties(TextView homeTileTextView, View uppercaptionTextView, View captionContainerView, Map<String, String> tileParameterValues, Context context) {
        String upperCaptionText;

        if (tileParameterValues == null || !tileParameterValues.containsKey("title_enabled")
                || !tileParameterValues.get("title_enabled").equalsIgnoreCase("true")) {
            homeTileTextView.setVisibility(GONE);
        } else if (!(tileParameterValues.containsKey("title_text")
                && tileParameterValues.get("title_text") != null && !tileParameterValues.get("title_text").trim().isEmpty())) {
            homeTileTextView.setVisibility(GONE);
        } else {
            homeTileTextView.setVisibility(VISIBLE);
            makeCaptionsLayoutVisible(captionContainerView);
            if (uppercaptionTextView != null) {
                uppercaptionTextView.setVisibility(GONE);
            }

            upperCaptionText = tileParameterValues.get("title_text");
            if (tileParameterValues.containsKey("title_text_align") && tileParameterValues.get("title_text_align") != null && !tileParameterValues.get("title_text_align").trim().isEmpty()) {
                setupTextviewAlignment(homeTileTextView, tileParameterValues.get("title_text_align"), tileParameterValues.get("tile_width"), TOP_CAPTION);
            }
            if (tileParameterValues.containsKey("title_font_size") && tileParameterValues.get("title_font_size") != null && !tileParameterValues.get("title_font_size").trim().isEmpty()) {
                setupTextFontSize(homeTileTextView, tileParameterValues.get("title_font_size").trim().replace("px", ""), context);
            }
            if (tileParameterValues.containsKey("title_padding") && tileParameterValues.get("title_padding") != null && !tileParameterValues.get("title_padding").trim().isEmpty()) {
                setupTextviewPadding(tileParameterValues.get("title_padding").trim().replace("px", ""), homeTileTextView, context);
            }
            if (tileParameterValues.containsKey("title_margin") && tileParameterValues.get("title_margin") != null && !tileParameterValues.get("title_margin").trim().isEmpty()) {
                setupTextviewMargin(tileParameterValues.get("title_margin").trim().replace("px", ""), homeTileTextView, context);
            }

            if (tileParameterValues.containsKey("title_background_color") && tileParameterValues.get("title_background_color") != null && !tileParameterValues.get("title_background_color").trim().isEmpty()) {
                setupTextViewBackground(tileParameterValues.get("title_background_color"), homeTileTextView);
            }
            if (tileParameterValues.containsKey("title_font_weight") && tileParameterValues.get("title_font_weight") != null && !tileParameterValues.get("title_font_weight").trim().isEmpty()) {
                setupTextviewFontWeight(tileParameterValues.get("title_font_weight"), homeTileTextView, context);
            }

            if (tileParameterValues.containsKey("title_font_family") && tileParameterValues.get("title_font_family") != null && !tileParameterValues.get("title_font_family").trim().isEmpty()) {
                setupFontFamily(tileParameterValues.get("title_font_family").trim(), homeTileTextView);
            }

            if (tileParameterValues.containsKey("title_font_color") && tileParameterValues.get("title_font_color") != null && !tileParameterValues.get("title_font_color").trim().isEmpty()) {
                setupTextviewColor(tileParameterValues.get("title_font_color"), homeTileTextView);
            }
            homeTileTextView.setText(upperCaptionText);
        }
    }

    /**
     * Creates and schedules a timer only when none exists, so a second call before cancelTimer
     * silently drops its task. The first run comes after 500 ms and then repeats every interval;
     * java.util.Timer needs an interval above 0 and runs the task on its own thread, not the UI
     * thread.
     */
    protected void setUpdateTimer(TimerTask timerTask, int intervalInMilliSeconds) {

        if (updateTimer == null) {
            updateTimer = new Timer();

            int delay = 500;
            int interval = intervalInMilliSeconds;

            updateTimer.scheduleAtFixedRate(timerTask, delay, interval);

        }
    }

    /**
     * A missing or empty "weblink_url" keeps the previous link.
     */
    public void setWebLinkTargetURL(Map<String, String> tileParameterValues) {
        String weblinkURL = tileParameterValues.get("weblink_url");
        if (weblinkURL != null && !weblinkURL.isEmpty()) {
            WebLinkURL = weblinkURL;
        }
    }

    /**
     * Applies a whole tile configuration in a set order: link and share fields, icon position then
     * image, background image, then background colour before border and corners, because
     * setTileBackgroundColor replaces the drawable the later two modify. Captions come last, with
     * the middle one only when its view exists.
     */
    protected void setupHomeTileProperties(Context context, Map<String, String> tileParameterValues, TileType currentTileType,
                                           RelativeLayout tileParentView, View layerView, ImageView tileBackgroundImage, ImageView tileBackgroundIcon, ProgressBar tileLoadingProgressBar,
                                           TextView uppercaptionTextView,TextView middleCaptionTextView, TextView captionTextView) {
        //Set link and share values
        setWebLinkTargetURL(tileParameterValues);
        setSelfAccountURL(tileParameterValues);
        setDeepLinkTargetURL(tileParameterValues);
        setAndroidPackageName(tileParameterValues);
        setSocialShareText(tileParameterValues);
        setPageIDs(tileParameterValues);
        setSocialShareTargetURL(tileParameterValues);
        setSsoWebLinkTileProperties(currentTileType, tileParameterValues);

        //Set home tile icon properties
        setupTileIconViewPosition(tileBackgroundIcon, tileParameterValues);
        setupTileIconViewImage(tileBackgroundIcon, tileParameterValues, context, currentTileType);

        //Set tile background properties
        setupTileBackgroundImage(context, tileParameterValues, tileBackgroundImage, tileBackgroundIcon, tileLoadingProgressBar);
        setTileBackgroundColor(tileParentView, tileParameterValues);
        setTileBorderColor(tileParentView, tileParameterValues, context);
        setTileCornerRadius(tileParentView, tileParameterValues, context);


        //Set header, middle and footer text captions
        setTopCaptionProperties(uppercaptionTextView,null, layerView, tileParameterValues, context);
        setBottomCaptionProperties(captionTextView,layerView, tileParameterValues, context);
        if(middleCaptionTextView != null) {
            // Sets the size-based visibility first; setMiddleCaptionProperties then sets
            // visibility again from its own enabled and text checks.
            middleCaptionTextView.setVisibility(getMiddleCaptionTextVisibility(tileParameterValues));
            setMiddleCaptionProperties(middleCaptionTextView, null, layerView, tileParameterValues, context);
        }
    }

    /**
     * Uses the type's default icon when "tile_icon_use_default" is missing or "true", or when
     * "tile_icon_url" is blank; only an explicit non-"true" flag with a non-blank URL loads a
     * remote icon. "tile_width" must parse as an integer even when the default icon is used.
     */
    public void setupTileIconViewImage(ImageView tileBackgroundIconView, Map<String, String> tileParameterValues, Context context, TileType tileType) {
        boolean shouldUseDefaultIcon = tileParameterValues.get("tile_icon_use_default") == null || tileParameterValues.get("tile_icon_use_default").equalsIgnoreCase("true");
        String iconURL = "";

        if (tileParameterValues.get("tile_icon_url") != null) {
            iconURL = tileParameterValues.get("tile_icon_url");
        }
        int tileWidth = Integer.parseInt(tileParameterValues.get("tile_width"));
        // No image was specified in the tile configuration or tile want to use default icon.
        if (shouldUseDefaultIcon || iconURL == null || iconURL.trim().isEmpty()) {
            //Set default icon based on tile type
            HomeTileUtil.setupDefaultTileIcons(tileType, tileBackgroundIconView);
        }
        else{
            // The parsed width is turned back into a string for tilePlaceholderImage; no progress
            // bar is passed and the corner radius is 0.
            ImageLoadingUtil.displayImage(context, iconURL, tileBackgroundIconView, tilePlaceholderImage(""+tileWidth), null, 0);
        }
    }

    /**
     * Converts percent strings to fractions. Example: "40", "25" and "10" give a height of 0.4 of
     * the constraint, a vertical bias of 0.25 and a horizontal bias of 0.1. A missing key makes
     * parseFloat throw NullPointerException and bad text throws NumberFormatException; all three
     * parses happen before any assignment, so either failure leaves the layout unchanged and is
     * only recorded.
     */
    public void setupTileIconViewPosition(ImageView tileBackgroundIconView, Map<String, String> tileParameterValues) {
        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tileBackgroundIconView.getLayoutParams();
            float heightPercentage = Float.parseFloat(tileParameterValues.get("tile_icon_height_in_tile")) / 100.0f;
            float topPercentage = Float.parseFloat(tileParameterValues.get("tile_icon_top")) / 100.0f;
            float leftPercentage = Float.parseFloat(tileParameterValues.get("tile_icon_left")) / 100.0f;

            layoutParams.matchConstraintPercentHeight = heightPercentage;
            layoutParams.verticalBias = topPercentage;
            layoutParams.horizontalBias = leftPercentage;
            tileBackgroundIconView.requestLayout();
        }
        catch (NullPointerException | NumberFormatException e)
        {
            recordException(e);
        }
    }

    /**
     * Implemented by the Context that constructs a tile, since setup casts that Context to this
     * interface and stores it in dataListener.
     */
    public interface DataRequestListener {

        /**
         * Called by the tile to request an update of its data.
         *
         * @param tile The tile requesting the update.
         */
        void tileRequestsUpdate(AbstractTile tile);

        /**
         * Returns the string to be displayed on a particular tile.
         *
         * @param tileType the TileType of the tile that data needs to be fetched
         * @param tileWidth the Width of the tile that data needs to be fetched
         * @return The string to be displayed on the tile.
         */
        String primaryStringForTile(TileType tileType, int tileWidth) throws ParseException;
    }

    /**
     * All of the different types of tiles supported.
     */
    public enum TileType {
        /**
         * Each constant carries a fixed integer code used by valueOf(int); codes run 0 to 28
         * without gaps or repeats.
         */
        DAY_PASS(0), LOGO(1), PROMO(2), SCHEDULE(3), WEB_LINK(4), YOUTUBE(5), MEMBER_CARD(6), CHECK_IN(7), NOTIFICATION(8),
        FACEBOOK(9), TWITTER(10), BOOK_IT(11), RECIPROCAL_PASS(12), CHANGE_LOCATION(13), CONTACT_US(14), FREE_TRIAL(15),
        FEEDBACK(16), MY_SCHEDULE(17), HOME_SCREEN_IMAGE(18), BLANK(19), NEWS_INFO_TILE(20), IMAGE(21),
        INSTAGRAM_TILE(22), FAVORITE(23), TRANSPARENT(24), SELF_ACCOUNT(25), APP_LINK(26), ARTICLES(27), SSO_WEB_LINK(28);

        private static final Map<Integer, TileType> map = new HashMap<>();

        /**
         * Runs after all constants are built, filling the lookup from code to constant that
         * valueOf(int) reads.
         */
        static
        {
            for (TileType legEnum : TileType.values()) {
                map.put(legEnum.getInt(), legEnum);
            }
        }

        private final int number;

        /**
         * Returns null for a code with no constant, as HashMap.get does for a missing key.
         * Example: 17 gives MY_SCHEDULE and 99 gives null. The enum's own valueOf(String) still
         * exists alongside it.
         */
        public static TileType valueOf(int tileType)
        {
            return (TileType) map.get(tileType);
        }

        private TileType(int number)
        {
            this.number = number;
        }

        public int getInt()
        {
            return this.number;
        }
    }
}
