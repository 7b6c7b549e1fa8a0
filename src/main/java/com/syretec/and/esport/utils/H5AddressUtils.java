/*
 * Builds the addresses of the app's H5 web pages by appending a page path and query parameters to
 * NetConstants.H5Address. Paths are appended with no leading slash, so the base must supply the
 * trailing separator. Pages that need the signed-in user carry a token parameter from getToken,
 * which reads the stored "apptoken", AES-encrypts it and URL-encodes it. Every method is static
 * and keeps no state, and each token-bearing call recomputes the token, so a changed stored token
 * shows up on the next built address.
 */
package com.syretec.and.esport.utils;

import com.syretec.and.esport.data.net.NetConstants;

import java.net.URLEncoder;

public class H5AddressUtils {
    public static String getUserAgreementE(){
        String strUrl=NetConstants.H5Address+"userAgreementE?textOver=ios";
        return strUrl;
    }
    public static String getUserAgreementS(){
        String strUrl=NetConstants.H5Address+"userAgreementS?textOver=ios";
        return strUrl;
    }
    public  static  String getNewsInfo(int newsID){
        // Numeric and string arguments here and in the other builders are concatenated as given,
        // without URL-encoding, so string IDs must already be URL-safe.
        String strUrl=NetConstants.H5Address+"hmobile/news/newsInfo/"+newsID+"?token="+getToken();
        return strUrl;
    }
    public  static  String getShopInfo(int shopID){
        String strUrl=NetConstants.H5Address+"hmobile/shop/shopexchangeInfo/"+shopID+"?token="+getToken();
        return  strUrl;
    }
    public static String getGameInfo(int shopID){
        String strUrl=NetConstants.H5Address+"hmobile/game/gameInfo/"+shopID+"?token="+getToken();
        return strUrl;
    }
    public static String getMatchInfo(String matchID,int matchType){
        String strUrl=NetConstants.H5Address+"hmobile/match/matchInfo/"+matchID+"/"+matchType+"?textOver=ios";
        return strUrl;
    }
    public static String getMatchDetails(String matchID,int matchType){
        // The matchType argument is sent under the query name size, not as a path segment as in
        // getMatchInfo.
        String  strUrl=NetConstants.H5Address+"match?matchId="+matchID+"&size="+matchType;
        return  strUrl;
    }
    public static String getTreeMatchDetails(String matchID){
        String  strUrl=NetConstants.H5Address+"hmobile/match/treeMatchDetails/"+matchID+"?token="+getToken();
        return  strUrl;
    }
    public static String getTreeMatchBottomDetails(String matchID){
        String  strUrl=NetConstants.H5Address+"hmobile/match/treeMatchBottomDetails/"+matchID;
        return  strUrl;
    }
    public static String getExchangeAgreement(){
        String  strUrl=NetConstants.H5Address+"hmobile/disclaimer/exchangeAgreement?token="+getToken();
        return  strUrl;
    }

    /**
     * Encrypts the stored app token with AESUtils.AES_KEY and then URL-encodes it, because the
     * ciphertext may hold characters that are not legal in a query string.
     */
    public static String getToken() {
        String strUrl = "";
        try {
            //字符串加密
            strUrl = URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY));
        } catch (Exception e) {
            // Any failure while reading, encrypting or encoding is only printed, and the empty
            // initial value is returned, so callers still build a URL that ends in "token=" with
            // no value.
            e.printStackTrace();
        }
        return strUrl;
    }
    public static String advertisement(){
        String strUrl=NetConstants.H5Address+"hmobile/disclaimer/admoney";
        return strUrl;
    }
    public static String getEVideoDetails(int newsid,int type){
        String strUrl=NetConstants.H5Address+"article?newsId="+newsid+"&type="+type;
        return strUrl;
    }
    public static String getUserShare(String uuid){
        String strUrl=NetConstants.H5Address+"share?uuid="+uuid;
        return strUrl;
    }
    public static String getUserFriends(int inviteCode){
        // The token comes before the other parameters, so an empty token still leaves inviteCode
        // reachable as its own parameter.
        String strUrl=NetConstants.H5Address+"shareFriends?token="+getToken()+"&textOver=android&inviteCode="+inviteCode;
        return strUrl;
    }
    public static String getGameDetails(String gameId){
        String strUrl=NetConstants.H5Address+"gameDetail/"+gameId;
        return strUrl;
    }
    /**
     * 我的
     * */
    public static String getMy(){
        // Unlike the other builders, this returns a fixed absolute address that does not follow
        // NetConstants.H5Address.
        String strUrl="http://dev.mobile.h5site.example/my";
        return strUrl;
    }
    public static String getHelp(int type){
        String strUrl=NetConstants.H5Address+"text?size="+type+"&textOver=android";
        return strUrl;
    }
    public static String getAgainst(String matchId){
        String strUrl=NetConstants.H5Address+"leagueStyle?matchId="+matchId+"&textOver=android";
        return strUrl;
    }
    public static String getDetailinfo(String matchId,String type){
        // The active parameter is always sent as 0, and type is passed under the query name size.
        String strUrl=NetConstants.H5Address+"match?matchId="+matchId+"&size="+type+"&active=0&"+"token="+getToken()+"&textOver=android";
        return strUrl;
    }
    public static String getShop(){
        String strUrl=NetConstants.H5Address+"moneyChanger?token="+getToken()+"&textOver=android";
        return strUrl;
    }
    public static String getRankingList(){
        String strUrl=NetConstants.H5Address+"rankingList?token="+getToken()+"&textOver=android";
        return strUrl;
    }
    public static String getVoucherCenter(){
        String strUrl=NetConstants.H5Address+"voucherCenter?token="+getToken()+"&textOver=android";
        return strUrl;
    }
    public static String getgameInfo(String gameId){
        String strUrl=NetConstants.H5Address+"gameInfo/"+gameId+"?textOver=android";
        return strUrl;
    }
    public static String sharefriend(){
        String strUrl=NetConstants.H5Address+"InviteFriends?token="+getToken()+"&textOver=android";
        return strUrl;
    }
    /**
     * 任务列表
     * */
    public static String taskList(){
        String strUrl=NetConstants.H5Address+"taskList?token="+getToken()+"&textOver=android";
        return strUrl;
    }
    /**
     * 幸运转盘
     * */
    public static String getturntable(){
        String strUrl=NetConstants.H5Address+"turntable?token="+getToken()+"&textOver=android";
        return strUrl;
    }
    /**
     * 兑换完成*/
    public static String getPaySucess(int type,String id,String mond){
        String strUrl;
        // For example, type 1 with id "7" and mond "10" yields
        // rechargeSuccess?token=<token>&textOver=android&shopId=7&mond=10, while type 2 sends the
        // same id as id=7.
        if (type==1){
            strUrl=NetConstants.H5Address+"rechargeSuccess?token="+getToken()+"&textOver=android"+"&shopId="+id+"&mond="+mond;
        }else if (type==2){
            strUrl=NetConstants.H5Address+"rechargeSuccess?token="+getToken()+"&textOver=android"+"&id="+id+"&mond="+mond;
        }else {
            // Any type other than 1 or 2 falls back to the voucher center page and ignores id and
            // mond.
            strUrl=NetConstants.H5Address+"voucherCenter?token="+getToken()+"&textOver=android";

        }
        return  strUrl;
    }
}
