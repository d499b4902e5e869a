/*
 * Flat record for one home-screen tile that also carries the settings of the screen it sits on, so
 * each tile object holds its own copy of the screen's background, margin, type and column count.
 * Row, column, order, sizes, fonts, colors and margins are all kept as Strings and must be parsed
 * by the reader. Besides the int id, the only typed values are the enable switches and the screen
 * column count.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class HomeTile {

    public static final String TABLE_NAME = "home_tile";

    /**
     * Defaults to 0; HomeTileDao looks tiles up by chain id, home-screen ids or tile type, never
     * by this id.
     */
    private int id;
    /**
     * The homeScreen* fields describe the whole screen, not this tile. Tiles of one screen should
     * carry the same values, and nothing here keeps them in step.
     */
    private String homeScreenMainBackgroundColor;
    private String homeScreenMainBackgroundImage;
    /**
     * chainId and homeScreenGymId are separate strings, and a tile can carry one without the
     * other.
     */
    private String chainId;
    private String tileBackgroundColor;
    private String homeScreenId;
    private String homeScreenGymId;
    private String homeScreenType;
    private String homeScreenMargin;
    private String tileType;
    /**
     * Row and column are Strings, so "02" and "2" differ here although both parse to 2; parse them
     * before placing a tile on the grid.
     */
    private String tileRowNumber;
    private String tileColumnNumber;
    private String tileSocialShareText;
    private String tileSocialShareUrl;
    private String tileSelfAccountUrl;
    /**
     * Order is text too, so sorting with String.compareTo yields "1", "10", "2"; compare parsed
     * numbers to get 1, 2, 10.
     */
    private String tileOrder;
    /**
     * Integer.parseInt throws NumberFormatException on null, on an empty string or on "1.5", so
     * readers of width and height must guard the parse.
     */
    private String tileWidth;
    private String tileHeight;
    /**
     * The on-tap, weblink, deeplink, self-account, social-share and Android package fields sit
     * side by side. Nothing here marks which one a tile uses, and each unset one is null.
     */
    private String tileOnTapUrl;
    /**
     * A String rather than a boolean: Boolean.parseBoolean returns true only for a
     * case-insensitive "true" and false for null or anything else.
     */
    private String tileShowInMenu;
    private String tileBackgroundImageUrl;
    private String tileWeblinkUrl;
    private String tileDeeplinkUrl;
    private String tileAndroidPackageName;
    /**
     * Border color, width and radius are text and are kept whether or not tileBorderEnabled is
     * true.
     */
    private String tileBorderColor;
    private String tileBorderWidth;
    private String tileBorderRadius;
    /**
     * The title, middle and footer blocks each have a boolean switch and the same set of style
     * strings: text, alignment, font size, padding, margin, background color, font family, weight
     * and color. A switch defaults to false, so its block stays off until set true.
     */
    private boolean tileTitleEnabled;
    private String tileTitleText;
    private String tileTitleTextAlignment;
    private String tileTitleFontSize;
    private String tileTitlePadding;
    private String tileTitleMargin;
    private String tileTitleBackgroundColor;
    private String tileTitleFontFamily;
    private String tileTitleFontWeight;
    private String tileTitleFontColor;
    private String tileMiddleText;
    private String tileMiddleTextAlignment;
    private String tileMiddleFontSize;
    private String tileMiddlePadding;
    private String tileMiddleMargin;
    private String tileMiddleBackgroundColor;
    private String tileMiddleFontFamily;
    private String tileMiddleFontWeight;
    private String tileMiddleFontColor;
    private String tileFooterText;
    private String tileFooterTextAlign;
    private String tileFooterFontSize;
    private String tileFooterPadding;
    private String tileFooterMargin;
    private String tileFooterBackgroundColor;
    private String tileFooterFontFamily;
    private String tileFooterFontWeight;
    private String tileFooterFontColor;
    /**
     * Icon width, height, height in tile, left and top are Strings like the other layout values;
     * useDefaultTileIcon is a separate switch beside tileIconUrl.
     */
    private String tileIconUrl;
    private String tileIconWidth;
    private String tileIconHeight;
    private String tileIconHeightInTile;
    private String tileIconLeft;
    private String tileIconTop;
    private boolean useDefaultTileIcon;
    private boolean tileFooterTextEnabled;
    private boolean tileMiddleTextEnabled;
    /**
     * One String despite the plural name; nothing here splits it, so any list it holds must be
     * split by the reader.
     */
    private String tilePageIds;
    private boolean homeTiles;
    /**
     * Defaults to false, which leaves the border off even when color, width and radius are set.
     */
    private boolean tileBorderEnabled;
    private int homeScreenColumnsCount;
    /**
     * The sso fields hold an auth type plus a name and a value template for a query parameter and
     * for a header. This class stores the templates as given and fills nothing into them.
     */
    private String ssoWeblinkAuthType;
    private String ssoWeblinkAuthParamName;
    private String ssoWeblinkAuthParamValueTemplate;
    private String ssoWeblinkAuthHeaderName;
    private String ssoWeblinkAuthHeaderValueTemplate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHomeScreenMainBackgroundColor() {
        return homeScreenMainBackgroundColor;
    }

    public void setHomeScreenMainBackgroundColor(String homeScreenMainBackgroundColor) {
        this.homeScreenMainBackgroundColor = homeScreenMainBackgroundColor;
    }

    public String getHomeScreenMainBackgroundImage() {
        return homeScreenMainBackgroundImage;
    }

    public void setHomeScreenMainBackgroundImage(String homeScreenMainBackgroundImage) {
        this.homeScreenMainBackgroundImage = homeScreenMainBackgroundImage;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getTileBackgroundColor() {
        return tileBackgroundColor;
    }

    public void setTileBackgroundColor(String tileBackgroundColor) {
        this.tileBackgroundColor = tileBackgroundColor;
    }

    public String getHomeScreenId() {
        return homeScreenId;
    }

    public void setHomeScreenId(String homeScreenId) {
        this.homeScreenId = homeScreenId;
    }

    public String getHomeScreenGymId() {
        return homeScreenGymId;
    }

    public void setHomeScreenGymId(String homeScreenGymId) {
        this.homeScreenGymId = homeScreenGymId;
    }

    public String getHomeScreenType() {
        return homeScreenType;
    }

    public void setHomeScreenType(String homeScreenType) {
        this.homeScreenType = homeScreenType;
    }

    public String getHomeScreenMargin() {
        return homeScreenMargin;
    }

    public void setHomeScreenMargin(String homeScreenMargin) {
        this.homeScreenMargin = homeScreenMargin;
    }

    public String getTileType() {
        return tileType;
    }

    /**
     * Stores any text, null included; no check against known tile types is made here.
     */
    public void setTileType(String tileType) {
        this.tileType = tileType;
    }

    /**
     * Returns the raw text, for example "3", which the caller must parse before using it as an
     * index.
     */
    public String getTileRowNumber() {
        return tileRowNumber;
    }

    public void setTileRowNumber(String tileRowNumber) {
        this.tileRowNumber = tileRowNumber;
    }

    public String getTileColumnNumber() {
        return tileColumnNumber;
    }

    public void setTileColumnNumber(String tileColumnNumber) {
        this.tileColumnNumber = tileColumnNumber;
    }

    public String getTileSocialShareText() {
        return tileSocialShareText;
    }

    public void setTileSocialShareText(String tileSocialShareText) {
        this.tileSocialShareText = tileSocialShareText;
    }

    public String getTileSocialShareUrl() {
        return tileSocialShareUrl;
    }

    public void setTileSocialShareUrl(String tileSocialShareUrl) {
        this.tileSocialShareUrl = tileSocialShareUrl;
    }

    public String getTileSelfAccountUrl() {
        return tileSelfAccountUrl;
    }

    public void setTileSelfAccountUrl(String tileSelfAccountUrl) {
        this.tileSelfAccountUrl = tileSelfAccountUrl;
    }

    public String getTileOrder() {
        return tileOrder;
    }

    public void setTileOrder(String tileOrder) {
        this.tileOrder = tileOrder;
    }

    public String getTileWidth() {
        return tileWidth;
    }

    public void setTileWidth(String tileWidth) {
        this.tileWidth = tileWidth;
    }

    public String getTileHeight() {
        return tileHeight;
    }

    public void setTileHeight(String tileHeight) {
        this.tileHeight = tileHeight;
    }

    public String getTileOnTapUrl() {
        return tileOnTapUrl;
    }

    /**
     * Stores the URL as given; nothing is validated or encoded here.
     */
    public void setTileOnTapUrl(String tileOnTapUrl) {
        this.tileOnTapUrl = tileOnTapUrl;
    }

    public String getTileShowInMenu() {
        return tileShowInMenu;
    }

    public void setTileShowInMenu(String tileShowInMenu) {
        this.tileShowInMenu = tileShowInMenu;
    }

    public String getTileBackgroundImageUrl() {
        return tileBackgroundImageUrl;
    }

    public void setTileBackgroundImageUrl(String tileBackgroundImageUrl) {
        this.tileBackgroundImageUrl = tileBackgroundImageUrl;
    }

    public String getTileWeblinkUrl() {
        return tileWeblinkUrl;
    }

    public void setTileWeblinkUrl(String tileWeblinkUrl) {
        this.tileWeblinkUrl = tileWeblinkUrl;
    }

    public String getTileDeeplinkUrl() {
        return tileDeeplinkUrl;
    }

    public void setTileDeeplinkUrl(String tileDeeplinkUrl) {
        this.tileDeeplinkUrl = tileDeeplinkUrl;
    }

    public String getTileAndroidPackageName() {
        return tileAndroidPackageName;
    }

    public void setTileAndroidPackageName(String tileAndroidPackageName) {
        this.tileAndroidPackageName = tileAndroidPackageName;
    }

    public String getTileBorderColor() {
        return tileBorderColor;
    }

    public void setTileBorderColor(String tileBorderColor) {
        this.tileBorderColor = tileBorderColor;
    }

    public String getTileBorderWidth() {
        return tileBorderWidth;
    }

    public void setTileBorderWidth(String tileBorderWidth) {
        this.tileBorderWidth = tileBorderWidth;
    }

    public String getTileBorderRadius() {
        return tileBorderRadius;
    }

    public void setTileBorderRadius(String tileBorderRadius) {
        this.tileBorderRadius = tileBorderRadius;
    }

    /**
     * Only the switch: title strings stay stored even while this is false and reappear if it is
     * set true.
     */
    public boolean isTileTitleEnabled() {
        return tileTitleEnabled;
    }

    public void setTileTitleEnabled(boolean tileTitleEnabled) {
        this.tileTitleEnabled = tileTitleEnabled;
    }

    public String getTileTitleText() {
        return tileTitleText;
    }

    public void setTileTitleText(String tileTitleText) {
        this.tileTitleText = tileTitleText;
    }

    public String getTileTitleTextAlignment() {
        return tileTitleTextAlignment;
    }

    public void setTileTitleTextAlignment(String tileTitleTextAlignment) {
        this.tileTitleTextAlignment = tileTitleTextAlignment;
    }

    /**
     * Returns raw text; for "16" a caller needs Integer.parseInt or Float.parseFloat before
     * applying it, and needs a default when the value is null.
     */
    public String getTileTitleFontSize() {
        return tileTitleFontSize;
    }

    public void setTileTitleFontSize(String tileTitleFontSize) {
        this.tileTitleFontSize = tileTitleFontSize;
    }

    public String getTileTitlePadding() {
        return tileTitlePadding;
    }

    public void setTileTitlePadding(String tileTitlePadding) {
        this.tileTitlePadding = tileTitlePadding;
    }

    public String getTileTitleMargin() {
        return tileTitleMargin;
    }

    public void setTileTitleMargin(String tileTitleMargin) {
        this.tileTitleMargin = tileTitleMargin;
    }

    public String getTileTitleBackgroundColor() {
        return tileTitleBackgroundColor;
    }

    public void setTileTitleBackgroundColor(String tileTitleBackgroundColor) {
        this.tileTitleBackgroundColor = tileTitleBackgroundColor;
    }

    public String getTileTitleFontFamily() {
        return tileTitleFontFamily;
    }

    public void setTileTitleFontFamily(String tileTitleFontFamily) {
        this.tileTitleFontFamily = tileTitleFontFamily;
    }

    public String getTileTitleFontWeight() {
        return tileTitleFontWeight;
    }

    public void setTileTitleFontWeight(String tileTitleFontWeight) {
        this.tileTitleFontWeight = tileTitleFontWeight;
    }

    public String getTileTitleFontColor() {
        return tileTitleFontColor;
    }

    public void setTileTitleFontColor(String tileTitleFontColor) {
        this.tileTitleFontColor = tileTitleFontColor;
    }

    public String getTileMiddleText() {
        return tileMiddleText;
    }

    public void setTileMiddleText(String tileMiddleText) {
        this.tileMiddleText = tileMiddleText;
    }

    public String getTileMiddleTextAlignment() {
        return tileMiddleTextAlignment;
    }

    public void setTileMiddleTextAlignment(String tileMiddleTextAlignment) {
        this.tileMiddleTextAlignment = tileMiddleTextAlignment;
    }

    public String getTileMiddleFontSize() {
        return tileMiddleFontSize;
    }

    public void setTileMiddleFontSize(String tileMiddleFontSize) {
        this.tileMiddleFontSize = tileMiddleFontSize;
    }

    public String getTileMiddlePadding() {
        return tileMiddlePadding;
    }

    public void setTileMiddlePadding(String tileMiddlePadding) {
        this.tileMiddlePadding = tileMiddlePadding;
    }

    public String getTileMiddleMargin() {
        return tileMiddleMargin;
    }

    public void setTileMiddleMargin(String tileMiddleMargin) {
        this.tileMiddleMargin = tileMiddleMargin;
    }

    public String getTileMiddleBackgroundColor() {
        return tileMiddleBackgroundColor;
    }

    public void setTileMiddleBackgroundColor(String tileMiddleBackgroundColor) {
        this.tileMiddleBackgroundColor = tileMiddleBackgroundColor;
    }

    public String getTileMiddleFontFamily() {
        return tileMiddleFontFamily;
    }

    public void setTileMiddleFontFamily(String tileMiddleFontFamily) {
        this.tileMiddleFontFamily = tileMiddleFontFamily;
    }

    public String getTileMiddleFontWeight() {
        return tileMiddleFontWeight;
    }

    public void setTileMiddleFontWeight(String tileMiddleFontWeight) {
        this.tileMiddleFontWeight = tileMiddleFontWeight;
    }

    public String getTileMiddleFontColor() {
        return tileMiddleFontColor;
    }

    public void setTileMiddleFontColor(String tileMiddleFontColor) {
        this.tileMiddleFontColor = tileMiddleFontColor;
    }

    public String getTileFooterText() {
        return tileFooterText;
    }

    public void setTileFooterText(String tileFooterText) {
        this.tileFooterText = tileFooterText;
    }

    /**
     * Named ...Align where the title and middle blocks use ...Alignment, so code mirroring one
     * block's style onto another must use this name for the footer.
     */
    public String getTileFooterTextAlign() {
        return tileFooterTextAlign;
    }

    public void setTileFooterTextAlign(String tileFooterTextAlign) {
        this.tileFooterTextAlign = tileFooterTextAlign;
    }

    public String getTileFooterFontSize() {
        return tileFooterFontSize;
    }

    public void setTileFooterFontSize(String tileFooterFontSize) {
        this.tileFooterFontSize = tileFooterFontSize;
    }

    public String getTileFooterPadding() {
        return tileFooterPadding;
    }

    public void setTileFooterPadding(String tileFooterPadding) {
        this.tileFooterPadding = tileFooterPadding;
    }

    public String getTileFooterMargin() {
        return tileFooterMargin;
    }

    public void setTileFooterMargin(String tileFooterMargin) {
        this.tileFooterMargin = tileFooterMargin;
    }

    public String getTileFooterBackgroundColor() {
        return tileFooterBackgroundColor;
    }

    public void setTileFooterBackgroundColor(String tileFooterBackgroundColor) {
        this.tileFooterBackgroundColor = tileFooterBackgroundColor;
    }

    public String getTileFooterFontFamily() {
        return tileFooterFontFamily;
    }

    public void setTileFooterFontFamily(String tileFooterFontFamily) {
        this.tileFooterFontFamily = tileFooterFontFamily;
    }

    public String getTileFooterFontWeight() {
        return tileFooterFontWeight;
    }

    public void setTileFooterFontWeight(String tileFooterFontWeight) {
        this.tileFooterFontWeight = tileFooterFontWeight;
    }

    public String getTileFooterFontColor() {
        return tileFooterFontColor;
    }

    public void setTileFooterFontColor(String tileFooterFontColor) {
        this.tileFooterFontColor = tileFooterFontColor;
    }

    public String getTileIconUrl() {
        return tileIconUrl;
    }

    public void setTileIconUrl(String tileIconUrl) {
        this.tileIconUrl = tileIconUrl;
    }

    public String getTileIconWidth() {
        return tileIconWidth;
    }

    public void setTileIconWidth(String tileIconWidth) {
        this.tileIconWidth = tileIconWidth;
    }

    public String getTileIconHeight() {
        return tileIconHeight;
    }

    public void setTileIconHeight(String tileIconHeight) {
        this.tileIconHeight = tileIconHeight;
    }

    public String getTileIconHeightInTile() {
        return tileIconHeightInTile;
    }

    public void setTileIconHeightInTile(String tileIconHeightInTile) {
        this.tileIconHeightInTile = tileIconHeightInTile;
    }

    public String getTileIconLeft() {
        return tileIconLeft;
    }

    public void setTileIconLeft(String tileIconLeft) {
        this.tileIconLeft = tileIconLeft;
    }

    public String getTileIconTop() {
        return tileIconTop;
    }

    public void setTileIconTop(String tileIconTop) {
        this.tileIconTop = tileIconTop;
    }

    /**
     * Defaults to false; when this is false and tileIconUrl is null, the tile carries no icon
     * source at all.
     */
    public boolean isUseDefaultTileIcon() {
        return useDefaultTileIcon;
    }

    public void setUseDefaultTileIcon(boolean useDefaultTileIcon) {
        this.useDefaultTileIcon = useDefaultTileIcon;
    }

    public boolean isTileFooterTextEnabled() {
        return tileFooterTextEnabled;
    }

    public void setTileFooterTextEnabled(boolean tileFooterTextEnabled) {
        this.tileFooterTextEnabled = tileFooterTextEnabled;
    }

    public boolean isTileMiddleTextEnabled() {
        return tileMiddleTextEnabled;
    }

    public void setTileMiddleTextEnabled(boolean tileMiddleTextEnabled) {
        this.tileMiddleTextEnabled = tileMiddleTextEnabled;
    }

    public String getTilePageIds() {
        return tilePageIds;
    }

    public void setTilePageIds(String tilePageIds) {
        this.tilePageIds = tilePageIds;
    }

    /**
     * Read through hasHomeTiles rather than an is- or get- accessor; the flag defaults to false.
     */
    public boolean hasHomeTiles() {
        return homeTiles;
    }

    public void setHomeTiles(boolean homeTiles) {
        this.homeTiles = homeTiles;
    }

    public boolean isTileBorderEnabled() {
        return tileBorderEnabled;
    }

    public void setTileBorderEnabled(boolean tileBorderEnabled) {
        this.tileBorderEnabled = tileBorderEnabled;
    }

    /**
     * The only typed layout number and it defaults to 0: dividing an int width by it before it is
     * set throws ArithmeticException, and dividing a double gives Infinity.
     */
    public int getHomeScreenColumnsCount() {
        return homeScreenColumnsCount;
    }

    public void setHomeScreenColumnsCount(int homeScreenColumnsCount) {
        this.homeScreenColumnsCount = homeScreenColumnsCount;
    }

    /**
     * Returns null when no sso auth was set, which is the default for every sso field.
     */
    public String getSsoWeblinkAuthType() {
        return ssoWeblinkAuthType;
    }

    public void setSsoWeblinkAuthType(String ssoWeblinkAuthType) {
        this.ssoWeblinkAuthType = ssoWeblinkAuthType;
    }

    public String getSsoWeblinkAuthParamName() {
        return ssoWeblinkAuthParamName;
    }

    public void setSsoWeblinkAuthParamName(String ssoWeblinkAuthParamName) {
        this.ssoWeblinkAuthParamName = ssoWeblinkAuthParamName;
    }

    /**
     * Returned exactly as stored; this class performs no substitution on the template.
     */
    public String getSsoWeblinkAuthParamValueTemplate() {
        return ssoWeblinkAuthParamValueTemplate;
    }

    public void setSsoWeblinkAuthParamValueTemplate(String ssoWeblinkAuthParamValueTemplate) {
        this.ssoWeblinkAuthParamValueTemplate = ssoWeblinkAuthParamValueTemplate;
    }

    public String getSsoWeblinkAuthHeaderName() {
        return ssoWeblinkAuthHeaderName;
    }

    public void setSsoWeblinkAuthHeaderName(String ssoWeblinkAuthHeaderName) {
        this.ssoWeblinkAuthHeaderName = ssoWeblinkAuthHeaderName;
    }

    public String getSsoWeblinkAuthHeaderValueTemplate() {
        return ssoWeblinkAuthHeaderValueTemplate;
    }

    /**
     * Setting the header template leaves the parameter template untouched, so both can be present
     * on one tile at once.
     */
    public void setSsoWeblinkAuthHeaderValueTemplate(String ssoWeblinkAuthHeaderValueTemplate) {
        this.ssoWeblinkAuthHeaderValueTemplate = ssoWeblinkAuthHeaderValueTemplate;
    }
}
