/*
 * A flat set of static methods, most taking result codes, strings or lists of string maps, that
 * hold no state and pass nothing on. The void ones return at once whatever they are given, and the
 * few that return a value give fixed results: 0 from the gold, game-id and mini-game methods, null
 * from gameSocket and false from isInstallVersion. Since nothing is stored, repeated or
 * out-of-order calls have no effect, and null arguments are never dereferenced.
 */
package com.common.game;

import java.util.List;
import java.util.Map;

/**
 * Has only static members and the implicit public constructor, so an instance carries nothing.
 */
public class UserGameHelper {

    /**
     * The result string is not read, so a null or empty country code is accepted like any other.
     */
    public static void OnlineIsoCountryCodeCallback(String result) {
    }

    public static void setWallpaperForResult(boolean result) {

    }

    public static void loginUploadUserDataCallback(int result, String loginUserInfo) {

    }

    public static void payFailedCallback(String platId, int orderAmount, String productId) {

    }

    public static void serverLoginUploadDataCallBack(int result, String loginUserInfo) {

    }

    public static void serverLoginGetDataCallBack(int result, String loginUserInfo, String dataInfo) {

    }

    public static void serverLoginResultCallBack(int result) {

    }

    public static void serverLoginStateExitCallBack() {

    }

    public static void serverLoginStateInvalidCallBack() {

    }

    public static void serverLoginUserCenterCloseCallBack() {

    }

    public static void serverLoginUserOverCallBack() {

    }

    public static void loginCallback(int code, String result) {

    }

    public static void loginGetUserInfoCallback(String result) {

    }

    public static void backKeyBoard() {

    }

    /**
     * Takes coordinates as doubles and place names as strings; none are read, so a lookup reported
     * with null names is accepted too.
     */
    public static void locationCallback(int code, String country, String province, String city, String district, double longitude, double latitude) {

    }

    public static void locationByIpCallback(String ip, String locInfo) {

    }

    public static void certificationCallback(int code) {
    }

    public static void loginAppServerCallback(int code, String info) {

    }

    public static void checkCertificationedCallback(int code) {

    }

    /**
     * The two overloads differ only by the trailing userInfo string; neither forwards to the
     * other, and both ignore every argument.
     */
    public static void loginGetUserDataCallback(int code, String info, String other, String userInfo) {
    }

    public static void loginGetUserDataCallback(int code, String info, String other) {

    }

    public static void gameServiceGetUserInfoCallback(int code, String info) {
    }

    /**
     * Returns null for every input, so callers must handle a null reply; sequence is a short,
     * limiting it to -32768..32767.
     */
    public static String gameSocket(final String result, final String msgHeader, final short sequence) {
        return null;
    }

    /**
     * Holds the class monitor while returning 0, so it waits for any other thread synchronized on
     * UserGameHelper.class; num is ignored, e.g. changeUserGold(100) and changeUserGold(-100) both
     * return 0.
     */
    public static int changeUserGold(final int num) {

        synchronized (UserGameHelper.class) {
            return 0;
        }
    }

    /**
     * Returns 0 however many changeUserGold calls came before, since no balance is kept.
     */
    public static int getTotalUserGold() {

        return 0;
    }

    /**
     * Returns 0 even after GameActHelper.setGameId, which stores nothing.
     */
    public static int getGameID() {

        return 0;
    }

    /**
     * Returns 0 for any result code and status string.
     */
    public static int launcherMiniGameCallback(int result, String status) {

        return 0;
    }

    public static void checkTestModeCallback(String result) {
    }

    public static void imagePickCallback(String result) {

    }

    public static void requestGameOverBigAdsCallback(int result) {

    }

    public static void userBirCallBack(String birthday) {
    }

    public static void showGDPRInAppCallback(int code, int status, String reason) {
    }

    public static void serverNoUiLoginCallBack(String json) {
    }

    public static void serverNoUiLogoutCallBack(String json) {
    }

    public static void serverNoUiLogoutCancelCallBack(String json) {
    }

    public static void serverNoUiUploadCustomServerDataCallBack(String json, String msg) {
    }

    public static void serverNoUiLoginBindCallBack(String json) {
    }

    public static void serverNoUiLoginUnBindCallBack(String json) {
    }

    public static void serverNoUiLoginGetUnionCodeCallBack(String json) {
    }

    public static void serverNoUiLoginAccountExitCallBack() {
    }

    public static void serverNoUiLoginUpdatePhoneMailCallBack(String json) {
    }

    public static void serverNoUiLoginTokenInvalidCallBack() {
    }

    public static void serverNoUiGetCustomServerDataCallBack(String platformId, String result, String userInfo) {
    }

    public static void serverFileSelectorCallBack(String platformId) {
    }

    public static void hongbaoLoginCallback(int platformId, String userInfo) {
    }

    public static void hongbaoExchangeScoreCallback(int amount, String userInfo) {
    }

    public static void hongbaoGetUserScoreCallback(int code, String data) {
    }

    public static void hongbaoGetUserRuleCallback(int code, String data) {
    }

    public static void hongbaoThirdUserLoginCallback(int code, String msg) {
    }

    public static void copy2SystemDCIMCallback(int identifier) {

    }

    public static void cameraAlbumPermissionCallback(boolean success) {

    }

    /**
     * Separate from the AppForeBackgroundCallback instance in MainGameAct, whose hooks do not call
     * these static methods.
     */
    public static void onAppEnterBackground() {

    }

    public static void onAppEnterForeground() {

    }

    public static void onAdsClick(int result) {
    }

    public static void redeemGetCodeCallback(String pathId, String resultInfo) {
    }

    public static void redeemVerifyCodeCallback(String pathId, String resultInfo) {
    }

    public static void redeemOffCodeCallback(String pathId, String resultInfo) {
    }

    public static void redeemGetAllInfoCallback(String pathId, String resultInfo) {
    }

    public static void ranklistQueryRankCallback(int result, String errCode) {
    }

    public static void ranklistQueryRankListCallback(int result, String errCode) {
    }

    public static void ranklistQueryUserRankListCallback(int result, String errCode) {
    }

    public static void ranklistAddRankDataCallback(int result, String errCode) {
    }

    //视频状态控制
    public static void setVideoButtonStatus(int status) {
    }

    public static void afterVideo(int shareType, long shareId) {
    }

    public static void afterVideoFailed(int watchState) {
    }

    public static void afterShareApp(int reason) {
    }

    public static void afterComment() {
    }

    public static void cancelFileToWatchCancelResultCallBack(int result) {

    }

    public static void receiveFileFromWatchCallBack(String resultJson) {

    }

    public static void receiveMessageFromWatchCallBack(String json) {

    }

    public static void querySendFileToWatchProgress(long result) {

    }

    public static void sendMessageToWatchSendResultCallBack(int reason) {

    }

    public static void sendFileToWatchSendResultCallBack(int result) {

    }

    public static void receiveMessageConnectStateCallBack(int state) {

    }

    public static void initWatchConnect(int state) {

    }

    /**
     * The list is never read, so a null, empty or full listData all lead to the same result.
     */
    public static void getFailedOrdersByPlatCallback(List<Map<String, String>> listData) {
    }

    public static void aigcAskCallback(String type,String paramsJson) {
    }

    public static void createQRcodeCallback(String msg) {
    }

    public static void downloadGoogleAssetSuccessCallBack(String name, String msg) {
    }

    public static void downloadGoogleAssetFailCallBack(String name, int code) {
    }

    public static void downloadGoogleAssetScheduleCallBack(String name, long code, long ticks) {
    }

    public static void getRefundProductCallback(List<Map<String, String>> listData) {
    }

    public static void getFixOrdersByPlatCallback(List<Map<String, String>> listData) {
    }

    public static void startNewOrderCallback(String result) {
    }

    public static void platSucceedCallback(String purchaType,String purchaToken) {
    }


    public static void getQryGivenGiftCallback(List<Map<String, String>> listData) {
    }

    public static void getSubscriptionResultCallBack(String sign, int code, String strCallBack) {
    }

    public static void showInterstitialResultCallback(int code) {
    }

    public static void showInterstitialCloseCallback() {
    }

    public static void startRestoreStaticCallback(List<Map<String, String>> listData) {
    }

    public static void getCancelAccountStatusCallback(int code,int cancelStatus,String msg){
    }

    public static void cancelAccountCallback(int code,int cancelStatus,String msg){
    }

    /**
     * Width and height are not stored, so the last reported size cannot be read back from this
     * class.
     */
    public static void notifyScreenSizeChanged(int width, int height) {
    }

    public static void checkThirdSensitiveInfoCallback(String msgResult) {
    }


    public static void checkSensitiveWordCallback(String msgResult) {
    }

    public static void pullCloudArchiveCallback(int code,String key,String msg,String value) {
    }

    public static void uploadCloudArchiveCallback(int code,String key,String msg) {
    }

    public static void onFeedAdShow() {
    }

    public static void setInAppMsgUrl(String url){

    }

    public static void showPhotoCameraAuthorizationCallback(int code,int cameraStatus){

    }

    /**
     * Declared on one line; isGDPRArea is ignored.
     */
    public static void isRequestLocationInEeaOrUnknownCallback(boolean isGDPRArea){}
    public static void onBannerShow() {

    }

    /**
     * 广告价格返回
     * @param scene 场景
     * @param price 价格
     */
    public static void adECPMCallBack(int scene, double price) {

    }

    /**
     * Always false; GameActHelper.checkAndSaveFirstInstallVersion records nothing that could
     * change this answer.
     */
    public static boolean isInstallVersion() {
        return false;
    }

    public static void closedOfferWallAdsPageCallback(String result) {
    }

    public static void offerWallAdsRewardCallback(String result, int amount) {
    }

    public static void exchangeCodeConfirmCallback(String code, String result) {
    }

    public static void exchangeCodeVerifyCallback(String code, String result) {
    }

    public static void feedbackOverCallback(String result) {
    }

    public static void gameLogUploadSusCallback() {
    }

    @Deprecated
    public static void needCertificationCallback(int code) {
    }

    /**
     * No request is made here; all order fields, including the long amount, are ignored, as in
     * trackPlatPayResultToServer below.
     */
    public static void trackPayResultToServer(String platId, String orderId, String productId, long amount) {
    }

    public static void trackPlatPayResultToServer(String platId, String orderId, String productId, String currency, long amount, String extra) {
    }

    public static void unZipPathToPathCallback(int code, String path) {
    }

    /**
     * Also deprecated; the result code is ignored.
     */
    @Deprecated
    public static void videoShow(int result) {
    }
}
