/*
 * Repeats a string a given number of times, optionally adding a space, a newline or a suffix after
 * each copy; each overload hands off to a simpler one when its extra options are off.
 */
package whats.web.app.utils;

public class Repeater {

    /**
     * A count of zero or less skips the loop and returns an empty string.
     */
    public static String repeat(String data, int count) {
        String return_string = "";
        for (int j = 0; j < count; j++)
            return_string += data;
        return return_string;
    }

    /**
     * For example, data "ab", count 2 and space only give "ab ab "; the separator also follows the
     * last copy.
     */
    public static String repeat(String data, int count, boolean space, boolean next_line) {
        String return_string = "";
        if (space && !next_line) {
            for (int j = 0; j < count; j++)
                return_string += data + " ";
            return return_string;
        } else if (!space && next_line) {
            for (int j = 0; j < count; j++)
                return_string += data + "\n";
            return return_string;
        } else if (space && next_line){
            for (int j = 0; j < count; j++)
                return_string += data + " \n";
            return return_string;
        } else return repeat(data, count);
    }

    /**
     * With concat false the suffix is ignored; with concat true, data "a", count 2, suffix "x" and
     * both flags set give "a x\na x\n".
     */
    public static String repeat(String data, int count, boolean space, boolean next_line, boolean concat, String findAndReplace) {
        String return_string = "";
        if (concat) {
            if (space && !next_line) {
                for (int j = 0; j < count; j++)
                    return_string += data + " " + findAndReplace;
                return return_string;
            } else if (!space && next_line) {
                for (int j = 0; j < count; j++)
                    return_string += data + findAndReplace + "\n";
                return return_string;
            } else if (space && next_line) {
                for (int j = 0; j < count; j++)
                    return_string += data + " " + findAndReplace + "\n";
                return return_string;
            } else return repeat(data + findAndReplace, count);
        } else return repeat(data, count, space, next_line);
    }

    /**
     * True when the text has any non-whitespace character; a null argument throws
     * NullPointerException from trim.
     */
    public static boolean checkText(String text){
        return !(text.trim().length() == 0);
    }
}
