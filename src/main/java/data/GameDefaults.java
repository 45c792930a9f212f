/*
 * Holds the two built-in question sets as fixed arrays of six questions each.
 */
package data;

/** The built-in question sets. */
public final class GameDefaults {

    /**
     * Returns a new array on each call, so a caller may keep or change it without affecting later
     * games.
     */
    public static String[] normalQuestions() {
        return new String[]{
                "ما هو أكثر موقف محرج حصل معك؟",
                "من هو أقرب شخص لك في هذه الجلسة؟",
                "ما هي أكبر كذبة قلتها؟",
                "ما هو الشيء الذي تندم عليه؟",
                "لو عاد بك الزمن، ماذا ستغير في حياتك؟",
                "ما هي صفة لا تحبها في نفسك؟"
        };
    }

    public static String[] noSadQuestions() {
        return new String[]{
                "ما هي أغرب أكلة جربتها؟",
                "لو كنت حيواناً، ماذا ستكون؟",
                "ما هو أكثر شيء يضحكك؟",
                "من هو أكثر شخص مضحك في هذه الجلسة؟",
                "ما هي أجمل رحلة قمت بها؟",
                "ما هي موهبتك التي لا يعرفها أحد؟"
        };
    }
}
