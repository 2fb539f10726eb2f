/*
 * Holds app-wide compile-time constants: preference keys, regex patterns, player state flags, a
 * request code, folder names and paths, operation type codes and Vietnamese diacritic letter
 * groups.
 */
package com.valtania.dev.ringtonecutter.utils

object Constant {
    const val SHOW_AD = "SHOW_AD"
    const val CUT_SHOW_TUTORIAL_COUNT = "CUT_SHOW_TUTORIAL_COUNT"
    const val MIXER_SHOW_TUTORIAL_COUNT = "MIXER_SHOW_TUTORIAL_COUNT"
    /**
     * Matches exactly one ASCII capital letter, and ContactsUtils.getHeader uses it to decide
     * whether a name gets a letter header or falls into #.
     */
    const val PATTERN_MAP_INDEX_CHAR_FIRST = "[A-Z]"
    const val PATTERN_MAP_INDEX_CHAR_OTHER = "[#]"
    /**
     * The reluctant +? matches one or more letters, digits, dots or underscores.
     */
    const val PATTERN_NAME_FILE = "[A-Z0-9a-z._]+?"
    const val MEDIA_PLAY = true
    const val MEDIA_PAUSE = false
    const val REQUEST_CODE_OPEN_SETTINGS_SYSTEM = 3001
    const val FOLDER_INTERNAL_AUDIO_EDIT = "RingtoneCutter_AudioEdit"
    const val FOLDER_MUSIC = "/storage/self/primary/Music"
    const val FOLDER_MUSIC_EMULATED = "/storage/emulated/0/Music"

    /**
     * Working types use the 1000s and set-as targets the 2000s, which keeps the two code sets
     * apart.
     */
    const val TYPE_WORKING_CUTTER = 1001
    const val TYPE_WORKING_MERGE = 1002
    const val TYPE_WORKING_MIXER = 1003

    const val TYPE_SET_AS_RINGTONE = 2001
    const val TYPE_SET_AS_CONTACT = 2002
    const val TYPE_SET_AS_ALARM = 2003
    const val TYPE_SET_AS_NOTIFICATION = 2004


    const val VIETNAMESE_DIACRITIC_CHARACTERS_A = "ẮẰẲẴẶĂẤẦẨẪẬÂÁÀÃẢẠ"
    const val VIETNAMESE_DIACRITIC_CHARACTERS_D = "Đ"
    const val VIETNAMESE_DIACRITIC_CHARACTERS_E = "ẾỀỂỄỆÊÉÈẺẼẸ"
    const val VIETNAMESE_DIACRITIC_CHARACTERS_I = "ÍÌỈĨỊ"
    const val VIETNAMESE_DIACRITIC_CHARACTERS_O = "ỐỒỔỖỘÔỚỜỞỠỢƠÓÒÕỎỌ"
    const val VIETNAMESE_DIACRITIC_CHARACTERS_U = "ỨỪỬỮỰƯÚÙỦŨỤ"
    const val VIETNAMESE_DIACRITIC_CHARACTERS_Y = "ÝỲỶỸỴ"
    /**
     * Joins the groups above in order, and since every part is const the result is folded at
     * compile time.
     */
    private const val VIETNAMESE_DIACRITIC_CHARACTERS =
        VIETNAMESE_DIACRITIC_CHARACTERS_A +
        VIETNAMESE_DIACRITIC_CHARACTERS_D +
        VIETNAMESE_DIACRITIC_CHARACTERS_E +
        VIETNAMESE_DIACRITIC_CHARACTERS_I +
        VIETNAMESE_DIACRITIC_CHARACTERS_O +
        VIETNAMESE_DIACRITIC_CHARACTERS_U +
        VIETNAMESE_DIACRITIC_CHARACTERS_Y
}
