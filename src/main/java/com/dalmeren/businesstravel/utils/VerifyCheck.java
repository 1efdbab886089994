/*
 * Static validators for form input: account, password, phone, email, names, address, ID-card age
 * and validity period, and bank card check digits, plus a phone-masking helper. Most validators
 * reject null or blank input, trim it, and require a whole-string regex match. The ID-card checks
 * parse yyyyMMdd dates and return false on any parsing exception instead of throwing. The bank
 * card check recomputes a Luhn digit and compares it with the last character. None of the methods
 * keep state between calls.
 */
package com.dalmeren.businesstravel.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyCheck {
    /**
     * 加权因子
     */
    private static int[] idsArray = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * 账号合法性验证 {2,16}中文、字母、数字不区分大小写，_ 点
     */
    public static boolean isAccountVerify(String account) {
        // Null and blank input are rejected before matching; the trimmed value is matched, so
        // leading or trailing spaces are tolerated.
        if (null == account || "".equals(account.trim())) {
            return false;
        }
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_.\u4e00-\u9fa5]{2,16})$");
        Matcher matcher = pattern.matcher(account.trim());
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 密码合法性验证
     * <p>
     * 大小写数字特殊字符6~20位  任选两项
     */

    public static boolean isPasswordVerify(String password) {
        if (null == password || "".equals(password.trim())) {
            return false;
        }
        // The three lookaheads reject strings made only of digits, only of letters, or only of
        // other characters (the class also admits parentheses); e.g. "abc123" passes, "123456"
        // fails. Length is 6–20 after trimming.
        Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)(?!([^(0-9a-zA-Z)]|[\\(\\)])+$)([^(0-9a-zA-Z)]|[\\(\\)]|[a-zA-Z]|[0-9]){6,20}$");
        Matcher matcher = pattern.matcher(password.trim());
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }



    /**
     * 密码不得少于8个字符（空格也将算在内）
     *
     * @param password
     * @return
     */
    public static boolean isMoreThanEight(String password) {
        // The untrimmed length is used, so spaces count; a null argument throws
        // NullPointerException.
        if (password.length() >= 8) {
            return true;
        }
        return false;
    }


    /**
     * 判断设置密码和确认密码是否一致
     *
     * @param password
     * @param repetPwd
     * @return
     */
    public static boolean isPwdEqualsConfirmPwd(String password, String repetPwd) {
        // Case-sensitive comparison; a null password throws, while a null repetPwd just gives
        // false.
        if (password.equals(repetPwd)) {
            return true;
        }
        return false;
    }

    /**
     * 手机号合法性验证
     */
    public static boolean isMobilePhoneVerify(String phoneNumber) {
        if (null == phoneNumber || "".equals(phoneNumber.trim())) {
            return false;
        }
        // An optional leading 0, a two-digit prefix from the listed set, then nine digits; e.g.
        // "13812345678" passes and "16812345678" fails.
        Pattern pattern = Pattern.compile("^0?(13|15|18|14|17)[0-9]{9}$");
        Matcher matcher = pattern.matcher(phoneNumber.trim());
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 邮箱合法性验证 {2-3}
     */
    public static boolean isEmailVerify(String email) {
        if (null == email || "".equals(email.trim())) {
            return false;
        }
        Pattern pattern = Pattern.compile("^([-_]?[a-zA-Z0-9])*@([-_]?[a-zA-Z0-9])+[\\\\.][A-Za-z]{2,3}([\\\\.][A-Za-z]{2})?$");
        Matcher matcher = pattern.matcher(email.trim());
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 真实姓名合法性验证 2~10位的汉字，包括·
     */

    public static boolean isRealnameVerify(String realname) {
        if (null == realname || "".equals(realname.trim())) {
            return false;
        }
        // matches() covers the whole trimmed string: 2–10 CJK characters or middle dots, in any
        // position and any mix.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5\u00b7]{2,10}");
        Matcher matcher = pattern.matcher(realname.trim());
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    public static boolean isNewRealnameVerify(String realname) {
        if (null == realname || "".equals(realname.trim())) {
            return false;
        }
        // Groups of 2–8 CJK characters joined by single middle dots; the number of groups is not
        // capped, so the total length can exceed 8.
        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]{2,8}(?:·[\u4E00-\u9FA5]{2,8})*");
        Matcher matcher = pattern.matcher(realname.trim());
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 住址10-100位
     */
    public static boolean isAdressVerify(String adress) {
        if (null == adress || "".equals(adress.trim())) {
            return false;
        }
        // After trimming, every one of the 10–100 characters must be non-whitespace, so an address
        // with inner spaces is rejected.
        Pattern pattern = Pattern.compile("[^\\s]{10,100}");
        Matcher matcher = pattern.matcher(adress.trim());
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }


    /**
     * 判断年龄
     */
    public static boolean isIdCardOfAgeVerify(String idCard) {
        if (null == idCard || "".equals(idCard.trim())) {
            return false;
        } else {

            try {

                // Reads characters 6–13 as yyyyMMdd. A string shorter than 14 characters throws
                // and falls into the catch, giving false. SimpleDateFormat is lenient by default,
                // so an out-of-range month rolls over instead of failing.
                String year = idCard.trim().substring(6, 14);
                SimpleDateFormat formatyear = new SimpleDateFormat("yyyyMMdd");
                Date date = formatyear.parse(year);
                Date nowDate = new Date(System.currentTimeMillis());
                Calendar now = Calendar.getInstance();
                now.setTime(nowDate);
                Calendar birth = Calendar.getInstance();
                birth.setTime(date);
                // Age is counted in whole calendar years, so leap days are taken into account.
                long age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
                // Moves the birth date forward by the year difference; if that anniversary is
                // still after now, the birthday has not come yet this year. E.g. born 20000615,
                // checked on 2018-06-14: 18 becomes 17, so the result is false.
                birth.add(Calendar.YEAR, (int) age);
                if (birth.after(now)) {
                    age--;
                }
                LogUtil.e("isIdCardOfAgeVerify", "年龄为" + age);
                if (age >= 18) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                // Any failure while extracting or parsing is treated as not of age.
                return false;
            }


        }


    }


    /**
     * 判断证件有效期
     */
    public static boolean isIdCardValidVerify(String idCard) {
        LogUtil.e("", idCard);

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        if (null == idCard || "".equals(idCard.trim())) {
            return false;
        } else {


            try {
                // Dots are removed, so "2015.01.01-2035.01.01" becomes "20150101-20350101".
                // Exactly one hyphen with text on both sides is required; "20150101-" splits into
                // one part and fails.
                String tmpIDcard = idCard.trim().replace(".", "");

                if (tmpIDcard.split("-").length != 2) {

                    return false;
                }

                String startTime = tmpIDcard.split("-")[0];
                String endTime = tmpIDcard.split("-")[1];

                // The start part must be 8 characters and parse as a date before the long-term
                // shortcut below can accept anything.
                if (startTime.length() != 8) {
                    return false;
                }
                // 仅用于校验开始日期格式
                Date startDate = format.parse(startTime);

                // A value containing 长期 anywhere is accepted without any end-date check.
                if (tmpIDcard.contains("长期")) {
                    return true;
                }


                if (endTime.length() != 8) {
                    return false;
                }


                Date EndDate = format.parse(endTime);

                Date nowDate = new Date(System.currentTimeMillis());

                //当前时间
                Calendar nowdate = Calendar.getInstance();
                nowdate.setTime(nowDate);
                // Both calendars are cut to midnight so the comparison is by whole days, not time
                // of day.
                nowdate.set(Calendar.HOUR_OF_DAY, 0);
                nowdate.set(Calendar.MINUTE, 0);
                nowdate.set(Calendar.SECOND, 0);
                nowdate.set(Calendar.MILLISECOND, 0);
                //结束时间
                Calendar endTimedate = Calendar.getInstance();
                endTimedate.setTime(EndDate);
                endTimedate.set(Calendar.HOUR_OF_DAY, 0);
                endTimedate.set(Calendar.MINUTE, 0);
                endTimedate.set(Calendar.SECOND, 0);
                endTimedate.set(Calendar.MILLISECOND, 0);

                long d1 = endTimedate.getTime().getTime() / 1000;
                long d2 = nowdate.getTime().getTime() / 1000;

                long diff = d2 - d1;
                // Valid only if the end day is strictly after today; an end date equal to today
                // gives diff 0 and returns false.
                if (diff < 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }

        }


    }

    /**
     * 相差年数
     *
     * @param date
     * @param idCardDate
     * @return
     */
    public static int getDattGapCount(Date date, Date idCardDate) {

        //当前时间
        Calendar nowdate = Calendar.getInstance();
        // Both dates are truncated to midnight before the difference is taken, so the time of day
        // has no effect.
        nowdate.setTime(date);
        nowdate.set(Calendar.HOUR_OF_DAY, 0);
        nowdate.set(Calendar.MINUTE, 0);
        nowdate.set(Calendar.SECOND, 0);
        nowdate.set(Calendar.MILLISECOND, 0);
        //结束时间
        Calendar endTimedate = Calendar.getInstance();
        endTimedate.setTime(idCardDate);
        endTimedate.set(Calendar.HOUR_OF_DAY, 0);
        endTimedate.set(Calendar.MINUTE, 0);
        endTimedate.set(Calendar.SECOND, 0);
        endTimedate.set(Calendar.MILLISECOND, 0);

        long d1 = endTimedate.getTime().getTime() / 1000;
        long d2 = nowdate.getTime().getTime() / 1000;
        // Positive when idCardDate is later than date, negative when it is earlier.
        long diff = d1 - d2;
        // Divides seconds by a fixed 365-day year and truncates toward zero; e.g. 730 days gives
        // 2, and 729 days gives 1.
        return (int) (diff / (60 * 60 * 24 * 365));
    }


    /**
     * 身份证号合法性验证(加强版)
     */

    public static boolean isIDCardVerify(String idcard) {
        if (null == idcard) {
            return false;
        }
        if ("".equals(idcard.trim())) {
            return false;
        }
        String s = idcard.trim();
        IdCardUtils idCardUtils = new IdCardUtils(s);
        // IdCardUtils reports success as 0 from isCorrect(); any other value means the number is
        // rejected.
        return idCardUtils.isCorrect() == 0;
    }

    /**
     * 对银行卡号码进行合法性校验
     *
     * @param cardId 银行卡号码
     * @return 校验结果。true：合法；false：不合法
     */
    public static boolean checkBankCard(String cardId) {
        // The last character is the check digit and the rest is the body. Null input throws, and
        // empty input throws from substring(0, -1).
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡号码得到校验位数值
     *
     * @param nonCheckCodeBankCard 不含校验位的银行卡号
     * @return 银行卡校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeBankCard) {
        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0
                || !nonCheckCodeBankCard.matches("\\d+")) {
            // 'N' is a sentinel that no digit can equal, so checkBankCard treats it as invalid.
            return 'N';//如果传的不是数据返回N
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        // Luhn sum walking from the rightmost body digit: positions with even j, starting next to
        // the check digit, are doubled, and two-digit results are reduced to their digit sum (16 →
        // 1 + 6 = 7).
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The digit that brings the sum to a multiple of 10; e.g. body "7992739871" sums to 67, so
        // the check digit is 10 − 7 = '3'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * 设置手机号中间的四个数字为星号
     */

    public static String setPhone(String phone) {
        // 使用replaceAll()方法，以 "$1" 和 "$2" 保留手机号前三位以及后四位的数字，中间的四位数字
        // 以 "****" 替换
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }


}
