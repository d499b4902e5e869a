/*
 * Holds one shared, mutable set of per-app settings: feature switches, theme and button colors,
 * chain and brand identifiers, loyalty values, schedule categorization labels and AWS push
 * settings. Other code reaches it through getInstance and then reads or writes it field by field.
 * Most members are a plain store-and-return pair, so a read gives whatever the last call wrote, or
 * the field initializer if nothing wrote it. Several fields have two setter spellings or two
 * getters over one field, while some look-alike values live in separate fields that never sync.
 * Only getBarcodeType, isClassDurationEnabled and isAndroidPayDisabled derive or fill in a value
 * rather than returning a field as stored.
 */
package com.syterel.com.android.migym.data.local.business;

import com.amazonaws.regions.Regions;

import java.io.Serializable;
import java.util.Map;

/**
 * Implements Serializable with a fixed serialVersionUID, but the static instance field is not part
 * of the serialized form. Reading a serialized copy back therefore yields an object separate from
 * the one getInstance returns, and later writes to one are not seen through the other.
 */
public class GymConfig implements Serializable {

    /**
     * Value that getBarcodeType substitutes, and stores back, when barcode_type is null or blank.
     */
    private static final String DEFAULT_BARCODE_TYPE = "code39";
    /**
     * Fixed serialization version; changing it makes previously serialized copies of this class
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Created lazily by getInstance under sLock1 and never reset or replaced by any code here, so
     * every caller after the first shares the same object.
     */
    private static GymConfig instance;
    /**
     * Lock that guards creation of instance. It is package-private, so other classes in this
     * package can synchronize on the same object.
     */
    static final Object sLock1 = new Object();

    /**
     * Written only by setButtonColorOverrideDefaultStyles and false until then.
     */
    private boolean buttonColorOverrideDefaultStyles;
    private boolean contact_hours_enabled;
    private boolean barcode_enabled;
    private boolean isDynamicLaunchScreenEnabled;
    private boolean  text_color_overrides_default_styles;
    private boolean book_it_enabled;
    private boolean trial_pass_enabled;
    private String background_color;
    /**
     * Starts true, unlike the other switches here, so isFeedbackFlowEnabled returns true until
     * feedback_flow_enabled(false) is called.
     */
    private boolean feedback_flow_enabled = true;
    private boolean change_location_enabled;
    private boolean setting_schedule_home_enabled;
    /**
     * Backs both getCurrentChainName and getSelectApp. It is written by both cloud_db_directory
     * and currentChainName, so the later of the two calls wins. It is unrelated to chain_name.
     */
    private String cloud_db_directory;
    private boolean admin_notification_enabled;
    private String application_id;
    private boolean feedback_enabled;
    private String chain_name;
    private String chain_ID;
    private String default_screen;
    private String itunes_app_name;
    /**
     * These three are flags only; the matching color values are held in the theme_*_color ints.
     */
    private boolean isPrimaryColor;
    private boolean isSecondaryColor;
    private boolean isTertiaryColor;
    /**
     * Int color set only through setBrandColor. It is not derived from brandColorPlist or from the
     * three brand_color_* components.
     */
    private int brandColor;
    /**
     * The theme colors and icon_tint_color start at -1 and keep that value until their setters
     * run. A stored -1 therefore means either never set or explicitly set to -1; a reader cannot
     * tell which.
     */
    private int theme_primary_color = -1;
    private int theme_secondary_color = -1;
    private int theme_tertiary_color = -1;
    private int theme_text_color = -1;
    /**
     * Text form of the brand color as passed to brand_color. Nothing here parses it into
     * brandColor.
     */
    private String brandColorPlist;
    private int icon_tint_color = -1;
    private boolean isMyAccountEnabled;
    private boolean youtube_enabled;
    private boolean isOnlyOneGym;
    private boolean newsInfoEnabled;
    private boolean scheduleByDateTabEnabled = false;
    /**
     * May stay null or blank; getBarcodeType replaces such a value with DEFAULT_BARCODE_TYPE on
     * its first read.
     */
    private String barcode_type;
    /**
     * Empty by default rather than null, like the other String fields below that have an
     * initializer. String fields without one start as null.
     */
    private String classButtonStyle = "";

    private int homeTileDefaultIconColor;

    /**
     * Separate red, green and blue components, each 0 by default; nothing here combines them into
     * one color value.
     */
    private int brand_color_red;
    private int brand_color_green;
    private int brand_color_blue;

    private boolean navigateToHomeTilesEnabled;
    /**
     * Written by logo_url and read by getLogoTileURLFromPlist. It is distinct from
     * logoTileImageURL and tileLogoURL, which have their own setters and getters.
     */
    private String logoTileImageURLFromPlist;
    private String logoTileTarget;

    private boolean privacyPolicyEnabled;
    private boolean tellAFriendEnabled;
    private boolean myScheduleEnabled;
    private boolean automaticMembershipCardEnabled;
    private String scheduleActivitiesCategorization = "";
    private String scheduleResourcesCategorization = "";
    private boolean isTimeFilterON = false;
    private String scheduleInstructorsCategorization = "";
    private String shareMessage;
    private String tellAFriendCopy = "";
    private String firebaseSenderID;

    private String organizationID = "";
    private String organizationName = "";
    private String brandID = "";
    private String brandName = "";
    private String brandType = "";
    private String privacyPolicy = "";


    private boolean promotion_enabled;
    private boolean webLinkSendToFullBrowser;

    /**
     * Loyalty values written by the setLoyalty* setters and read by the getLoyalty* getters that
     * have no FromPlist suffix.
     */
    private String loyalty_issuer_id = "";
    private String loyalty_class_id = "";
    private String loyalty_issuer_name = "";
    private String loyalty_program_name = "";

    private String tileLogoURL;
    private String logoTileImageURL;
    private String promotion_name;

    private boolean locationFeatureBookingEnabled;
    private boolean locationFeatureCancellationEnabled;
    private boolean locationFeatureShowClassSlots;
    private boolean locationFeatureLoginEnabled;
    private boolean locationFeatureSchedulesEnabled;
    private boolean locationFeatureWaitListEnabled;
    /**
     * Independent of isTimeFilterON: each flag has its own setter and getter, and setting one
     * leaves the other unchanged.
     */
    private boolean timeFilterEnabled;
    private boolean showInstructorBio;
    /**
     * Both maps are null until their setters run. Each keeps the very object passed in, so later
     * changes the caller makes to that map show through the getters.
     */
    private Map<String, Boolean> chainFeaturesMap;
    private Map<String, String> chainFeaturesStringMap;
    /**
     * Written by the snake_case loyalty_* setters and read only by the matching
     * getLoyalty*FromPlist getters. They never copy into or from the loyalty_* fields above, so a
     * reader must use the getter that matches the setter that was called.
     */
    private String loyalty_issuer_id_from_plist = "";
    private String loyalty_class_id_from_plist = "";
    private String loyalty_issuer_name_from_plist = "";
    private String loyalty_program_name_from_plist = "";

    private String dynamicLaunchScreenImageUrl = "";
    /**
     * Empty by default. isClassDurationEnabled treats every value other than null or exactly
     * "hidden" as enabled, so this default counts as enabled.
     */
    private String locationFeatureEventEndTimeStyle = "";
    /**
     * False by default, so isAndroidPayDisabled reports true until setAndroidPayEnabled(true) is
     * called.
     */
    private boolean androidPayEnabled;


    /**
     * The AWS defaults in these fields are independent: changing awsSnsRegion does not rewrite the
     * region text inside awsCognitoIdentityPool or awsSnsTopicPrefix.
     */
    private String awsCognitoIdentityPool = "us-west-2:YOUR_IDENTITY_POOL_ID";
    /**
     * Regions.fromName runs when the object is constructed, which is the first getInstance call.
     * It maps the region name to the SDK's Regions enum constant.
     */
    private Regions awsSnsRegion = Regions.fromName("us-west-2");
    private String awsMobileHubARNAndroid;
    /**
     * Ends with a colon, so a topic name can be appended to form a full topic ARN.
     */
    private String awsSnsTopicPrefix = "arn:aws:sns:us-west-2:YOUR_AWS_ACCOUNT_ID:";
    
    /**
     * The four button color ints default to 0 until set; unlike the theme colors, they have no -1
     * starting value.
     */
    private int primaryButtonForeground;
    private int primaryButtonBackground;
    private int secondaryButtonForeground;
    private int secondaryButtonBackground;

    /**
     * Empty string by default rather than null, so a caller can test its length without a null
     * check.
     */
    private String ccFeedbackEmail = "";

    /**
     * Both the null check and the creation happen inside the lock, so concurrent first calls still
     * create only one instance. Every later call takes the lock only to return the existing
     * object.
     */
    public static GymConfig getInstance() {
        synchronized (sLock1) {
            if (instance == null) {
                instance = new GymConfig();
            }
            return instance;
        }
    }

    /**
     * Stores into logoTileImageURLFromPlist, which getLogoTileURLFromPlist reads back. It does not
     * touch logoTileImageURL.
     */
    public void logo_url(String logoURL) {
        this.logoTileImageURLFromPlist = logoURL;
    }

    public String getLogoTileURLFromPlist(){
        return logoTileImageURLFromPlist;
    }

    /**
     * Read back by getChain_ID; it has no link to chain_name or cloud_db_directory.
     */
    public void chain_ID(String chainID){
        this.chain_ID = chainID;
    }

    public void text_color_overrides_default_styles(boolean text_color_overrides_default_styles){
        this.text_color_overrides_default_styles = text_color_overrides_default_styles;
    }
    public void admin_notification_enabled(boolean admin_notification_enabled){
        this.admin_notification_enabled = admin_notification_enabled;
    }

    public void trial_pass_enabled(boolean trial_pass_enabled){
        this.trial_pass_enabled = trial_pass_enabled;
    }

    public boolean isTrialPassEnabled(){
        return trial_pass_enabled;
    }

    public void application_id(String application_id){
        this.application_id = application_id;
    }

    public void background_color(String background_color){
        this.background_color = background_color;
    }

    public void barcode_type(String barcode_type){
        this.barcode_type = barcode_type;
    }

    /**
     * Returns cloud_db_directory, not chain_name; getChainName is the getter that reads
     * chain_name.
     */
    public String getCurrentChainName() {
        return cloud_db_directory;
    }

    /**
     * Writes the FromPlist copy, so getLoyaltyProgramName does not see this value; only
     * getLoyaltyProgramNameFromPlist does.
     */
    public void loyalty_program_name(String loyalty_program_name) {
        loyalty_program_name_from_plist = loyalty_program_name;
    }

    public void promotion_enabled(boolean promotion_enabled) {
        this.promotion_enabled = promotion_enabled;
    }

    public boolean isPromotionEnabled(){
        return promotion_enabled;
    }

    public void promotion_name(String promotion_name) {
        this.promotion_name = promotion_name;
    }

    public String getPromotionName(){
        return promotion_name;
    }

    public void barcode_enabled(boolean barcode_enabled){
        this.barcode_enabled = barcode_enabled;
    }

    public void default_screen(String default_screen){
        this.default_screen = default_screen;
    }

    /**
     * Writes the same field as cloud_db_directory(String); whichever runs last decides what
     * getCurrentChainName and getSelectApp return.
     */
    public void currentChainName(String cloud_db_directory){
        this.cloud_db_directory = cloud_db_directory;
    }

    public void feedback_enabled(boolean feedback_enabled){
        this.feedback_enabled = feedback_enabled;
    }

    public void feedback_flow_enabled(boolean feedback_flow_enabled){
        this.feedback_flow_enabled = feedback_flow_enabled;
    }

    public void chain_name(String chain_name){
        this.chain_name = chain_name;
    }

    /**
     * The method name starts with contacts_, but it writes contact_hours_enabled, which
     * isContactHoursEnabled reads.
     */
    public void contacts_hours_enabled(boolean contact_hours_enabled){
        this.contact_hours_enabled = contact_hours_enabled;
    }

    public void setItunes_app_name(String itunes_app_name){
        this.itunes_app_name = itunes_app_name;
    }
    /**
     * Writes loyalty_issuer_id_from_plist only; the loyalty_issuer_id field keeps whatever
     * setLoyaltyIssuerId stored.
     */
    public void loyalty_issuer_id(String loyalty_issuer_id) {
        loyalty_issuer_id_from_plist = loyalty_issuer_id;
    }

    /**
     * Writes the same field as setPrimaryColor; the later of the two calls wins.
     */
    public void is_primary_color(boolean isPrimaryColor){
        this.isPrimaryColor = isPrimaryColor;
    }

    public void loyalty_class_id(String loyalty_class_id) {
        loyalty_class_id_from_plist = loyalty_class_id;
    }

    public void icon_tint_color(int icon_tint_color){
        this.icon_tint_color = icon_tint_color;
    }

    public int getIconTintColor(){
        return icon_tint_color;
    }

    public void loyalty_issuer_name(String loyalty_issuer_name) {
        loyalty_issuer_name_from_plist = loyalty_issuer_name;
    }

    public void setChangeLocationEnabled(boolean change_location_enabled){
        this.change_location_enabled = change_location_enabled;
    }

    public void brand_color_red(int brand_color_red){
        this.brand_color_red = brand_color_red;
    }

    public void setting_schedule_home_enabled(boolean setting_schedule_home_enabled){
        this.setting_schedule_home_enabled = setting_schedule_home_enabled;
    }

    public boolean isSettingScheduleHomeEnabled(){
        return setting_schedule_home_enabled;
    }

    public void brand_color_green(int brand_color_green){
        this.brand_color_green = brand_color_green;
    }

    public void brand_color_blue(int brand_color_blue){
        this.brand_color_blue = brand_color_blue;
    }

    public int getBrandColorRed(){
        return brand_color_red;
    }

    public int getBrandColorGreen(){
        return brand_color_green;
    }

    public int getBrandColorBlue(){
        return brand_color_blue;
    }

    /**
     * Keeps the text unchanged. getBrandColor returns the separate int from setBrandColor, not a
     * parsed form of this value.
     */
    public void brand_color(String brandColor){
        brandColorPlist = brandColor;
    }

    public void theme_primary_color(int theme_primary_color){
        this.theme_primary_color = theme_primary_color;
    }

    public void theme_secondary_color(int theme_secondary_color){
        this.theme_secondary_color = theme_secondary_color;
    }

    public void theme_tertiary_color(int theme_tertiary_color){
        this.theme_tertiary_color = theme_tertiary_color;
    }

    /**
     * Both branches store the argument unchanged, so -1 stays -1 and any other value, such as
     * 0xFF0000, is stored as is. The result is the same as a plain assignment.
     */
    public void theme_text_color(int theme_text_color){
        if(theme_text_color  == -1)
            this.theme_text_color = -1;
        else{
            this.theme_text_color = theme_text_color;
        }
    }

    public void youtube_enabled(boolean youtube_enabled){
        this.youtube_enabled = youtube_enabled;
    }

    /**
     * Writes the same field as currentChainName.
     */
    public void cloud_db_directory(String cloud_db_directory){
        this.cloud_db_directory = cloud_db_directory;
    }

    public void book_it_enabled(boolean book_it_enabled){
        this.book_it_enabled = book_it_enabled;
    }

    public boolean isTextColorOverridesDefaultStyles(){
        return text_color_overrides_default_styles;
    }

    public boolean isButtonColorOverrideDefaultStyles() {
        return buttonColorOverrideDefaultStyles;
    }

    public void setButtonColorOverrideDefaultStyles(boolean buttonColorOverrideDefaultStyles) {
        this.buttonColorOverrideDefaultStyles = buttonColorOverrideDefaultStyles;
    }

    public String getApplication_id() {
        return application_id;
    }

    public boolean isBookItEnabled(){
        return book_it_enabled;
    }

    public String getBackgroundColor() {
        return background_color;
    }

    public String getDefaultScreen() {
        return default_screen;
    }

    public String getChainName(){
        return chain_name;
    }

    public String getChain_ID(){
        return chain_ID;
    }

    public String getItunes_app_name() {
        return itunes_app_name;
    }

    public int getThemePrimaryColor(){
        return theme_primary_color;
    }

    public int getThemeSecondaryColor(){
        return theme_secondary_color;
    }

    public int getThemeTertiaryColor(){
        return theme_tertiary_color;
    }

    public int getThemeTextColor(){
        return theme_text_color;
    }

    public String getBrandColorFromPlist(){
        return brandColorPlist;
    }

    public boolean isPrimaryColor(){
        return isPrimaryColor;
    }

    public boolean isSecondaryColor(){
        return isSecondaryColor;
    }

    public boolean isTertiaryColor(){
        return isTertiaryColor;
    }

    /**
     * Writes the same field as is_primary_color.
     */
    public void setPrimaryColor(boolean is_primary_color) {
        isPrimaryColor = is_primary_color;
    }

    public int getBrandColor(){
        return brandColor;
    }

    public boolean isMyAccountEnabled(){
        return isMyAccountEnabled;
    }

    public void setMyAccountEnabled(boolean isMyAccountEnabled){
        this.isMyAccountEnabled = isMyAccountEnabled;
    }

    public void setOnlyOneGym(boolean isOnlyOneGym){
        this.isOnlyOneGym = isOnlyOneGym;
    }

    public void setNewsInfoEnabled(boolean isNewsInfoEnabled){
        newsInfoEnabled = isNewsInfoEnabled;
    }

    public void setSecondaryColor(boolean is_secondary_color) {
        isSecondaryColor = is_secondary_color;
    }

    public boolean isYoutubeEnabled(){
        return youtube_enabled;
    }

    public boolean isAdminNotificationEnabled(){
        return admin_notification_enabled;
    }

    public boolean isBarcode_enabled(){
        return barcode_enabled;
    }

    /**
     * Reads the same field as isChangeLocationEnabled; both return what setChangeLocationEnabled
     * wrote.
     */
    public boolean isChange_location_enabled() {
        return change_location_enabled;
    }

    public boolean isChangeLocationEnabled() {
        return change_location_enabled;
    }

    public void setTertiaryColor(boolean is_tertiary_color) {
        isTertiaryColor = is_tertiary_color;
    }

    public void setBrandColor(int brandColor) {
        this.brandColor = brandColor;
    }

    public boolean isFeedbackEnabled(){
        return feedback_enabled;
    }

    public boolean isFeedbackFlowEnabled(){
        return feedback_flow_enabled;
    }


    /**
     * Returns the same cloud_db_directory value as getCurrentChainName.
     */
    public String getSelectApp(){
        return cloud_db_directory;
    }

    public boolean isScheduleTabByDateTabEnabled(){
        return scheduleByDateTabEnabled;
    }

    public void setScheduleTabByDateEnabled(boolean isScheduleByDateTabEnabled){
        this.scheduleByDateTabEnabled = isScheduleByDateTabEnabled;
    }

    /**
     * Fills in the value lazily, so this getter can change the field. A null or whitespace-only
     * value such as "  " trims to empty, so DEFAULT_BARCODE_TYPE is stored back into barcode_type
     * and returned; later reads return it without substitution. Any other value, such as " qr ",
     * is returned as stored, without trimming.
     */
    public String getBarcodeType(){
        if(barcode_type == null || barcode_type.trim().isEmpty())
            barcode_type = DEFAULT_BARCODE_TYPE;
        return barcode_type;
    }

    public void setClassButtonStyle(String classButtonStyle){
        this.classButtonStyle = classButtonStyle;
    }

    public String getClassButtonStyle(){
        return classButtonStyle;
    }

    public String getLoyaltyIssuerNameFromPlist(){
        return loyalty_issuer_name_from_plist;
    }

    public String getLoyaltyIssuerIdFromPlist(){
        return loyalty_issuer_id_from_plist;
    }

    public String getLoyaltyClassIdFromPlist(){
        return loyalty_class_id_from_plist;
    }

    public String getLoyaltyProgramNameFromPlist(){
        return loyalty_program_name_from_plist;
    }

    public boolean isNewsInfoEnabled(){
        return newsInfoEnabled;
    }

    public void setHomeTileDefaultIconColor(int homeTileDefaultIconColor){
        this.homeTileDefaultIconColor = homeTileDefaultIconColor;
    }

    public int getHomeTileDefaultIconColor(){
        return  homeTileDefaultIconColor;
    }

    public void setTileLogoURL(String tileLogoURL){
        this.tileLogoURL = tileLogoURL;
    }

    public String getTileLogoURL(){
        return tileLogoURL;
    }

    /**
     * Separate from tileLogoURL and from the value stored by logo_url; each of the three has its
     * own getter.
     */
    public void setLogoTileImageURL(String logoTileImageURL){
        this.logoTileImageURL = logoTileImageURL;
    }

    public String getLogoTileImageURL(){
        return logoTileImageURL;
    }

    public void setLogoTileTarget(String logoTileTarget){
        this.logoTileTarget = logoTileTarget;
    }

    public String getLogoTileTarget(){
        return logoTileTarget;
    }

    public boolean isNavigateToHomeTilesEnabled(){
        return navigateToHomeTilesEnabled;
    }

    public void setNavigateToHomeTilesEnabled(boolean navigateToHomeTilesEnabled){
        this.navigateToHomeTilesEnabled = navigateToHomeTilesEnabled;
    }

    public void setMyScheduleEnabled(boolean myScheduleEnabled){
        this.myScheduleEnabled = myScheduleEnabled;
    }

    public boolean isMyScheduleEnabled(){
        return myScheduleEnabled;
    }

    public void setAutomaticMembershipCardEnabled(boolean automaticMembershipCardEnabled){
        this.automaticMembershipCardEnabled = automaticMembershipCardEnabled;
    }

    public boolean isAutomaticMembershipCardEnabled(){
        return automaticMembershipCardEnabled;
    }

    public void setTellAFriendEnabled(boolean tellAFriendEnabled){
        this.tellAFriendEnabled = tellAFriendEnabled;
    }

    public boolean isTellAFriendEnabled(){
        return tellAFriendEnabled;
    }

    public void setShareMessage(String shareMessage){
        this.shareMessage = shareMessage;
    }

    public String getShareMessage(){
        return shareMessage;
    }

    public void setPrivacyPolicyEnabled(boolean privacyPolicyEnabled){
        this.privacyPolicyEnabled = privacyPolicyEnabled;
    }

    /**
     * Independent of privacyPolicy. Enabling the flag does not fill in the text, which stays ""
     * until setPrivacyPolicy is called.
     */
    public boolean isPrivacyPolicyEnabled(){
        return privacyPolicyEnabled;
    }

    public void setPrivacyPolicy(String privacyPolicy){
        this.privacyPolicy = privacyPolicy;
    }

    public String getPrivacyPolicy(){
        return privacyPolicy;
    }

    public void setOrganizationName(String organizationName){
        this.organizationName = organizationName;
    }

    public String getOrganizationName(){
        return organizationName;
    }

    public void setOrganizationID(String organizationID){
        this.organizationID = organizationID;
    }

    public String getOrganizationID(){
        return organizationID;
    }

    public void setBrandID(String brandID){
        this.brandID = brandID;
    }

    public String getBrandID(){
        return brandID;
    }

    public void setBrandName(String brandName){
        this.brandName = brandName;
    }

    public String getBrandName(){
        return brandName;
    }

    public void setBrandType(String brandType){
        this.brandType = brandType;
    }

    public String getBrandType(){
        return brandType;
    }

    public boolean isWebLinkSendToFullBrowser(){
        return webLinkSendToFullBrowser;
    }

    public void setWebLinkSendToFullBrowser(boolean webLinkSendToFullBrowser){
        this.webLinkSendToFullBrowser = webLinkSendToFullBrowser;
    }

    /**
     * The map passed in is stored by reference; passing null makes getChainFeaturesMap return
     * null.
     */
    public void setChainFeaturesMap(Map<String, Boolean> chainFeaturesMap) {
        this.chainFeaturesMap = chainFeaturesMap;
    }
    public Map<String, Boolean> getChainFeaturesMap(){
        return  chainFeaturesMap;
    }

    public void setChainFeaturesStringMap(Map<String, String> chainFeaturesStringMap) {
        this.chainFeaturesStringMap = chainFeaturesStringMap;
    }
    public Map<String, String> getChainFeaturesStringMap(){
        return  chainFeaturesStringMap;
    }
    /**
     * Reads the field set by setLoyaltyIssuerName, not the one set by loyalty_issuer_name.
     */
    public String getLoyaltyIssuerName(){
        return loyalty_issuer_name;
    }

    public String getLoyaltyIssuerId(){
        return loyalty_issuer_id;
    }

    public String getLoyaltyClassId(){
        return loyalty_class_id;
    }

    public String getLoyaltyProgramName(){
        return loyalty_program_name;
    }

    public void setLoyaltyIssuerName(String loyalty_issuer_name){
        this.loyalty_issuer_name = loyalty_issuer_name;
    }

    public void setLoyaltyIssuerId(String loyalty_issuer_id){
        this.loyalty_issuer_id = loyalty_issuer_id;
    }

    public void setLoyaltyClassId(String loyalty_class_id){
        this.loyalty_class_id = loyalty_class_id;
    }

    public void setLoyaltyProgramName(String loyalty_program_name){
        this.loyalty_program_name = loyalty_program_name;
    }

    /**
     * The copy starts as "", while shareMessage starts as null; the two are separate values with
     * their own setters.
     */
    public void setTellAFriendCopy(String tellAFriendCopy){
        this.tellAFriendCopy = tellAFriendCopy;
    }

    public String getTellAFriendCopy(){
        return tellAFriendCopy;
    }

    /**
     * Writes isTimeFilterON only; timeFilterEnabled is a separate flag set by
     * setTimeFilterEnabled.
     */
    public void setIsTimeFilterON(boolean isTimeFilterON){
        this.isTimeFilterON = isTimeFilterON;
    }

    public boolean isTimeFilterON(){
        return isTimeFilterON;
    }

    public void setScheduleActivitiesCategorization(String scheduleActivitiesCategorization){
        this.scheduleActivitiesCategorization = scheduleActivitiesCategorization;
    }

    public void setScheduleResourcesCategorization(String scheduleResourcesCategorization){
        this.scheduleResourcesCategorization = scheduleResourcesCategorization;
    }

    public void setScheduleInstructorsCategorization(String scheduleInstructorsCategorization){
        this.scheduleInstructorsCategorization = scheduleInstructorsCategorization;
    }

    public String getScheduleActivitiesCategorization(){
        return scheduleActivitiesCategorization;
    }

    public String getScheduleResourcesCategorization(){
        return scheduleResourcesCategorization;
    }

    public String getScheduleInstructorsCategorization(){
        return scheduleInstructorsCategorization;
    }

    public boolean isOnlyOneGym() {
        return isOnlyOneGym;
    }

    public String getLocationFeatureEventEndTimeStyle(){
        return locationFeatureEventEndTimeStyle;
    }

    public boolean isLocationFeatureCancellationEnabled() {
        return locationFeatureCancellationEnabled;
    }

    public void setLocationFeatureCancellationEnabled(boolean locationFeatureCancellationEnabled) {
        this.locationFeatureCancellationEnabled = locationFeatureCancellationEnabled;
    }

    public boolean isLocationFeatureShowClassSlots() {
        return locationFeatureShowClassSlots;
    }

    public void setLocationFeatureShowClassSlots(boolean locationFeatureShowClassSlots) {
        this.locationFeatureShowClassSlots = locationFeatureShowClassSlots;
    }

    public void setLocationFeatureLoginEnabled(boolean locationFeatureLoginEnabled){
        this.locationFeatureLoginEnabled = locationFeatureLoginEnabled;
    }

    public void setLocationFeatureSchedulesEnabled(boolean locationFeatureSchedulesEnabled) {
        this.locationFeatureSchedulesEnabled = locationFeatureSchedulesEnabled;
    }

    public boolean isLocationFeatureLoginEnabled() {
        return locationFeatureLoginEnabled;
    }

    public boolean isLocationFeatureSchedulesEnabled() {
        return locationFeatureSchedulesEnabled;
    }

    public void setLocationFeatureEventEndTimeStyle(String locationFeatureEventEndTimeStyle) {
        this.locationFeatureEventEndTimeStyle = locationFeatureEventEndTimeStyle;
    }

    /**
     * True when the style is non-null and not exactly "hidden". The default "" gives true and
     * "hidden" gives false. "Hidden" gives true because equals is case-sensitive. A null stored
     * through setLocationFeatureEventEndTimeStyle(null) gives false.
     */
    public boolean isClassDurationEnabled() {
        return locationFeatureEventEndTimeStyle != null && !locationFeatureEventEndTimeStyle.equals("hidden");
    }

    public boolean isLocationFeatureBookingEnabled() {
        return locationFeatureBookingEnabled;
    }

    public void setLocationFeatureBookingEnabled(boolean locationFeatureBookingEnabled) {
        this.locationFeatureBookingEnabled = locationFeatureBookingEnabled;
    }

    public void setTimeFilterEnabled(boolean timeFilterEnabled) {
        this.timeFilterEnabled = timeFilterEnabled;
    }

    public boolean isTimeFilterEnabled() {
        return timeFilterEnabled;
    }

    public boolean isLocationFeatureWaitListEnabled() {
        return locationFeatureWaitListEnabled;
    }

    public void setLocationFeatureWaitListEnabled(boolean locationFeatureWaitListEnabled) {
        this.locationFeatureWaitListEnabled = locationFeatureWaitListEnabled;
    }

    public boolean isShowInstructorBio() {
        return showInstructorBio;
    }

    public void setShowInstructorBio(boolean showInstructorBio) {
        this.showInstructorBio = showInstructorBio;
    }

    public void setFirebaseSenderID(String firebaseSenderID) {
        this.firebaseSenderID = firebaseSenderID;
    }

    public String getFirebaseSenderID() {
        return firebaseSenderID;
    }

    /**
     * Setting the URL does not turn on isDynamicLaunchScreenEnabled; that flag has its own setter.
     */
    public void setDynamicLaunchScreenImageUrl(String dynamicLaunchScreenImageUrl) {
        this.dynamicLaunchScreenImageUrl = dynamicLaunchScreenImageUrl;
    }

    public String getDynamicLaunchScreenImageUrl() {
        return dynamicLaunchScreenImageUrl;
    }

    public boolean isContactHoursEnabled(){
        return contact_hours_enabled;
    }

    public boolean isDynamicLaunchScreenEnabled() {
        return isDynamicLaunchScreenEnabled;
    }

    public void setIsDynamicLaunchScreenEnabled(boolean isDynamicLaunchScreenEnabled) {
        this.isDynamicLaunchScreenEnabled = isDynamicLaunchScreenEnabled;
    }

    /**
     * Inverts androidPayEnabled: the default false makes this return true, and after
     * setAndroidPayEnabled(true) it returns false.
     */
    public boolean isAndroidPayDisabled() {
        return  !androidPayEnabled;
    }

    public void setAndroidPayEnabled(boolean androidPayEnabled) {
        this.androidPayEnabled = androidPayEnabled;
    }

    public String getAwsCognitoIdentityPool() {
        return awsCognitoIdentityPool;
    }

    /**
     * Stored as given; the region named in the default value is not checked against awsSnsRegion.
     */
    public void setAwsCognitoIdentityPool(String awsCognitoIdentityPool) {
        this.awsCognitoIdentityPool = awsCognitoIdentityPool;
    }

    public Regions getAwsSnsRegion() {
        return awsSnsRegion;
    }

    /**
     * Replacing the region leaves awsSnsTopicPrefix and awsCognitoIdentityPool untouched, so their
     * region text may then differ from this value.
     */
    public void setAwsSnsRegion(Regions awsSnsRegion) {
        this.awsSnsRegion = awsSnsRegion;
    }

    public String getAwsMobileHubARNAndroid() {
        return awsMobileHubARNAndroid;
    }

    public void setAwsMobileHubARNAndroid(String awsMobileHubARNAndroid) {
        this.awsMobileHubARNAndroid = awsMobileHubARNAndroid;
    }

    public String getAwsSnsTopicPrefix() {
        return awsSnsTopicPrefix;
    }

    /**
     * Stored exactly as given, so a prefix without a trailing colon stays without one.
     */
    public void setAwsSnsTopicPrefix(String awsSnsTopicPrefix) {
        this.awsSnsTopicPrefix = awsSnsTopicPrefix;
    }

    public int getPrimaryButtonForeground() {
        return primaryButtonForeground;
    }

    public void setPrimaryButtonForeground(int primaryButtonForeground) {
        this.primaryButtonForeground = primaryButtonForeground;
    }

    public int getPrimaryButtonBackground() {
        return primaryButtonBackground;
    }

    public void setPrimaryButtonBackground(int primaryButtonBackground) {
        this.primaryButtonBackground = primaryButtonBackground;
    }

    public int getSecondaryButtonForeground() {
        return secondaryButtonForeground;
    }

    public void setSecondaryButtonForeground(int secondaryButtonForeground) {
        this.secondaryButtonForeground = secondaryButtonForeground;
    }

    public int getSecondaryButtonBackground() {
        return secondaryButtonBackground;
    }

    public void setSecondaryButtonBackground(int secondaryButtonBackground) {
        this.secondaryButtonBackground = secondaryButtonBackground;
    }

    public String getCcFeedbackEmail() {
        return ccFeedbackEmail;
    }

    /**
     * Replaces the empty default; passing null stores null, so getCcFeedbackEmail can then return
     * null.
     */
    public void setCcFeedbackEmail(String ccFeedbackEmail) {
        this.ccFeedbackEmail = ccFeedbackEmail;
    }
}
