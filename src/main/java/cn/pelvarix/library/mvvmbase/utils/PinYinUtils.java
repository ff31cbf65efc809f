/*
 * Converts Chinese text to Latin pinyin through pinyin4j's PinyinHelper, always with tones
 * stripped. toPinyinString and the instance method toPinyin keep only the first reading of each
 * character, while getPinyinVariants expands every combination of readings, through
 * firstCombination and the recursive expandCombinations, into a set. joinWithCommas turns such a
 * set into one uppercase, comma-separated string. The static methods build their own format per
 * call; the instance methods share the format and pinyins fields, so concurrent calls on one
 * instance overwrite each other's pinyins.
 */
package cn.pelvarix.library.mvvmbase.utils;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音工具类，基于 pinyin4j 库。
 *
 * <p>使用 {@link HanyuPinyinOutputFormat} 配置拼音输出格式：</p>
 * <ul>
 *   <li>无声调（{@code WITHOUT_TONE}）：输出纯字母拼音，如 "zhongguo"。</li>
 *   <li>大写（{@code UPPERCASE}）：输出大写拼音，如 "ZHONGGUO"。</li>
 *   <li>{@link #getPinyinVariants(String)} 中 {@code ü} 输出为 {@code v}（{@code WITH_V}）。</li>
 * </ul>
 *
 * <p>功能列表：</p>
 * <ul>
 *   <li>{@link #toPinyinString(String)} — 汉字字符串转拼音，英文字符原样保留。</li>
 *   <li>{@link #getPinyinVariants(String)} — 生成汉字的所有拼音组合变体（包含多音字）。</li>
 *   <li>{@link #toPinyin(String)} — 逐字符转换（实例方法）。</li>
 *   <li>{@link #charToPinyin(char)} — 单个字符转拼音。</li>
 *   <li>{@link #joinWithCommas(Set)} — 拼音集合用逗号拼接后转大写。</li>
 * </ul>
 *
 * @see HanyuPinyinOutputFormat pinyin4j 格式配置类
 * @see PinyinHelper pinyin4j 工具类
 */
public class PinYinUtils {

    /**
     * Set once in the constructor with only the tone type changed, then read by every charToPinyin
     * call.
     */
    private HanyuPinyinOutputFormat format = null;
    /** 最后一次转换的拼音结果缓存，仅 charToPinyin 使用 */
    private String[] pinyins = null;

    /**
     * 构造函数：初始化拼音输出格式（无声调，默认大小写）。
     */
    public PinYinUtils() {
        super();
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 不带声调
        pinyins = null;
    }

    /**
     * 将拼音字符串集合用逗号拼接并转为大写。
     *
     * @param strings 拼音字符串集合
     * @return 逗号分隔的大写拼音字符串
     */
    public static String joinWithCommas(Set<String> strings) {
        // Commas go between items, none after the last, and the case is raised only at the end;
        // order follows the Set's iteration, an empty set gives "", and {"ab","cd"} in that order
        // gives "AB,CD".
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (String string : strings) {
            if (i == strings.size() - 1) {
                sb.append(string);
            } else {
                sb.append(string + ",");
            }
            i++;
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 将汉字字符串转换为拼音字符串。
     * <p>遍历字符串中的每个字符：</p>
     * <ul>
     *   <li>空白字符——跳过。</li>
     *   <li>范围 [-128, 127) 内的字符——原样保留（英文字母和符号）。</li>
     *   <li>其他字符——通过 PinyinHelper 转换为拼音，无拼音时原样保留。</li>
     * </ul>
     *
     * @param inputString 输入的字符串
     * @return 转换后的拼音字符串
     */
    public static String toPinyinString(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 不带声调
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);            //大写

        StringBuilder sb = new StringBuilder();
        char[] charArray = inputString.toCharArray();

        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            // Whitespace is dropped, so "a b" comes out as "ab".
            if (Character.isWhitespace(c)) {

            } else {
                // Since char values are never negative, this sends each character at 127 or above
                // to PinyinHelper and copies the rest unchanged, keeping ASCII letters in their
                // original case.
                if (c < -128 || c >= 127) {
                    try {
                        String[] charPinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                        // A null array means no reading and the character is kept; otherwise the
                        // first reading is used; if the format exception is thrown nothing is
                        // appended for that character.
                        if (charPinyins == null) {
                            sb.append(c);
                        } else {
                            sb.append(charPinyins[0]);
                        }
                    } catch (BadHanyuPinyinOutputFormatCombination e) {
                        e.printStackTrace();
                    }
                } else {
                    sb.append(c);
                }
            }

        }

        return sb.toString();
    }

    /**
     * 获取汉字的拼音变体——返回该字符串所有可能的大写拼音写法。
     * <p>处理流程：</p>
     * <ol>
     *   <li>对每个字符：判断是否为汉字，若是则获取所有拼音变体；若是英文则保留原字母；其他字符忽略。</li>
     *   <li>递归展开所有拼音组合（笛卡尔积）。</li>
     *   <li>去重后返回。</li>
     * </ol>
     *
     * @param dstr 待转换的汉字字符串
     * @return 拼音变体集合（大写、无声调），空串返回 null
     */
    public static Set<String> getPinyinVariants(String dstr) {
        // Blank or null input returns null rather than an empty set, so callers must check for
        // null.
        if (dstr == null || dstr.trim().equalsIgnoreCase("")) {
            return null;
        }
        char[] namechar = dstr.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        String[][] pinyinArray = new String[dstr.length()][];

        for (int i = 0; i < namechar.length; i++) {
            char c = namechar[i];
            // Only characters from U+4E00 to U+9FA5 are looked up; letters keep their case, and
            // digits, spaces and punctuation become an empty string, which drops them from every
            // combination.
            if (String.valueOf(c).matches("[\\u4E00-\\u9FA5]+")) {
                try {
                    pinyinArray[i] = PinyinHelper.toHanyuPinyinStringArray(namechar[i], defaultFormat);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
                if (pinyinArray[i] == null) {
                    pinyinArray[i] = new String[]{""};
                }
            } else if (((c >= 'A') && (c <= 'Z')) || ((c >= 'a') && (c <= 'z'))) {
                pinyinArray[i] = new String[]{String.valueOf(namechar[i])};
            } else {
                pinyinArray[i] = new String[]{""};
            }
        }
        // For rows [P,Q], [x] and [R,S] the expansion yields PxR, PxS, QxR and QxS; the HashSet
        // then drops duplicates, such as those left when dropped characters make strings equal.
        String[] pinyinArray2 = firstCombination(pinyinArray);
        Set<String> rs = new HashSet<String>();
        for (int i = 0; i < pinyinArray2.length; i++) {
            rs.add(pinyinArray2[i]);
        }
        return rs;
    }

    //递归展开所有拼音组合
    private static String[][] expandCombinations(String[][] combinations) {
        // 一维数组（已经展开到头）
        if (combinations.length < 2) {
            return combinations;
        }
        // Merges the first two rows into their cross product in row-major order, shifts the other
        // rows down one and recurses until one row remains; [[a,b],[c],[d,e]] becomes
        // [[ac,bc],[d,e]], then [[acd,ace,bcd,bce]].
        int l1 = combinations[0].length;
        int l2 = combinations[1].length;
        String[] firstTwoCombinations = new String[l1 * l2];
        int k = 0;
        for (int i = 0; i < l1; ++i) {
            for (int j = 0; j < l2; ++j) {
                firstTwoCombinations[k] = combinations[0][i] + combinations[1][j];
                k++;
            }
        }
        String[][] newCombinations = new String[combinations.length - 1][];
        for (int i = 2; i < combinations.length; i++) {
            newCombinations[i - 1] = combinations[i];
        }
        //展开第一个
        newCombinations[0] = firstTwoCombinations;
        newCombinations = expandCombinations(newCombinations);
        return newCombinations;
    }

    /**
     * 获取第一个完全展开的拼音组合（二维数组的第一个元素）。
     *
     * @param combinations 拼音的二维组合数组
     * @return 第一个拼音变体字符串数组
     */
    public static String[] firstCombination(String[][] combinations) {
        // The input needs at least one row; an empty array is returned unchanged by
        // expandCombinations and indexing it at 0 throws.
        return expandCombinations(combinations)[0];
    }

    /**
     * 单个字符转拼音（实例方法）。
     * 结果保存在实例字段 pinyins 中，返回第一个拼音。
     *
     * @param c 待转换的字符
     * @return 拼音字符串，无拼音时返回 null
     */
    public String charToPinyin(char c) {
        try {
            // The lookup result is stored in the shared pinyins field; a null result, as for
            // characters with no reading, makes this return null.
            pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }
        if (pinyins == null)
            return null;
        return pinyins[0];
    }

    /**
     * 将汉字字符串逐字符转换为拼音字符串（实例方法）。
     * 没有拼音的字符保持原样（如数字、英文标点）。
     *
     * @param str 待转换的汉字字符串
     * @return 转换后的拼音字符串
     */
    public String toPinyin(String str) {
        // Characters with no reading, such as digits or ASCII letters, are appended unchanged, and
        // unlike toPinyinString whitespace is kept.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            String t1 = charToPinyin(str.charAt(i));
            if (t1 == null)
                sb.append(str.charAt(i));
            else
                sb.append(t1);
        }
        return sb.toString();
    }
}
