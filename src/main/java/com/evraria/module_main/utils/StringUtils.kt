/*
 * Converts text to pinyin one character at a time, and maps a character to an index letter. Only
 * CJK characters in U+4E00..U+9FA5 go through HanLP; all other characters are copied as they are.
 */
package com.evraria.module_main.utils

import com.hankcs.hanlp.HanLP

object StringUtils {
    /**
     *获取汉语拼音
     */
    fun getPinyin(str: String): String {
        var pinyin = ""
        val c = str.toCharArray()
        for (i in str.indices) {
            if (isChineseChar(c[i])) {
                pinyin += HanLP.convertToPinyinString(c[i].toString(), "", true)
            } else {
                pinyin += c[i]
            }
        }
        return pinyin
    }

    /**
     * 判断是否为字母，如果是则输出大写字母，否则输出#
     */
    fun getFisrstLetter(c: Char): String {
        // isLetter is also true for Chinese characters, so '中' returns "中", not "#".
        return if (c.isLetter()) {
            c.uppercaseChar().toString()
        } else "#"
    }

    // 根据Unicode编码判断中文汉字
    private fun isChineseChar(c: Char): Boolean {
        return c.code >= 0x4E00 && c.code <= 0x9FA5
    }
}
