package com.syretec.and.esport.utils;

import java.util.regex.Pattern;

/**
 * Input checks with regular expressions.
 */
public class RegularUtils {

    private static boolean matches(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }

    /** Mainland mobile number: 11 digits starting 13-19. */
    public static boolean checkMobile(String mobile) {
        return matches("^1[3-9]\\d{9}$", mobile);
    }

    /** Mobile number or fixed line (area code, optional dash, 7-8 digits). */
    public static boolean checkPhone(String phone) {
        return checkMobile(phone) || matches("^0\\d{2,3}-?\\d{7,8}$", phone);
    }

    /** Identity card: 15 digits, or 17 digits and a check digit or X. */
    public static boolean checkIdCard(String idCard) {
        return matches("^\\d{15}$|^\\d{17}[\\dXx]$", idCard);
    }

    public static boolean checkBankCard(String bankCard) {
        return matches("^\\d{16,19}$", bankCard);
    }

    public static boolean checkPostcode(String postcode) {
        return matches("^\\d{6}$", postcode);
    }

    /** An http(s) or ftp address. */
    public static boolean checkEasyURL(String url) {
        return matches("^(https?|ftp)://\\S+$", url);
    }

    public static boolean isEmojiExist(String input) {
        if (input == null) {
            return false;
        }
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }

    /** 13812345678 -> 138****5678. */
    public static String changePhoneNum(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
