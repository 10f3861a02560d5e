/*
 * Checks StringUtils: Chinese text becomes pinyin run together while other characters pass
 * through, and the first-letter helper upper-cases a letter and maps a digit to "#".
 */
package com.evraria.module_main

import com.evraria.module_main.utils.StringUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class StringUtilsTest {
    @Test
    fun chineseBecomesPinyinAndOthersStay() {
        assertEquals("daoshuriA", StringUtils.getPinyin("倒数日A"))
    }

    @Test
    fun firstLetterIsUpperCaseOrHash() {
        assertEquals("D", StringUtils.getFisrstLetter('d'))
        assertEquals("#", StringUtils.getFisrstLetter('1'))
    }
}
