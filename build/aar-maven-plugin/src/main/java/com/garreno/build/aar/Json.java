/*
 * Reads JSON text into nested LinkedHashMap, ArrayList, String, Boolean and null values by
 * recursive descent. parse wraps the text in an instance whose cursor i is shared by ws, value and
 * string, and each of them advances it past what it consumed. value chooses the case from the
 * first non-blank character, recursing for object members and array items. Numbers are not
 * converted: a bare token other than true, false or null comes back as its raw text, so 42 yields
 * the String "42".
 */
package com.garreno.build.aar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Just enough JSON to read Gradle module metadata (.module files): maps, lists, strings, numbers, literals. */
final class Json {
    private final String s;
    /**
     * Cursor into s; each reader leaves it just past the last character it consumed.
     */
    private int i;

    private Json(String s) { this.s = s; }

    static Object parse(String text) {
        Json j = new Json(text);
        Object v = j.value();
        return v;
    }

    private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

    private Object value() {
        ws();
        char c = s.charAt(i);
        if (c == '{') {
            i++;
            Map<String, Object> m = new LinkedHashMap<>();
            ws();
            if (s.charAt(i) == '}') { i++; return m; }
            while (true) {
                ws();
                String k = string();
                ws();
                // Steps over the colon without checking it.
                i++; // ':'
                m.put(k, value());
                ws();
                // Consumes the character after a member: '}' ends the map, and anything else
                // (normally a comma) starts the next key, so {"a":1,"b":2} loops twice.
                if (s.charAt(i++) == '}') return m;
            }
        }
        if (c == '[') {
            i++;
            List<Object> l = new ArrayList<>();
            ws();
            if (s.charAt(i) == ']') { i++; return l; }
            while (true) {
                l.add(value());
                ws();
                if (s.charAt(i++) == ']') return l;
            }
        }
        if (c == '"') return string();
        int st = i;
        while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
        String lit = s.substring(st, i);
        if (lit.equals("true")) return Boolean.TRUE;
        if (lit.equals("false")) return Boolean.FALSE;
        if (lit.equals("null")) return null;
        return lit;
    }

    private String string() {
        StringBuilder b = new StringBuilder();
        i++; // opening quote
        while (true) {
            char c = s.charAt(i++);
            if (c == '"') return b.toString();
            if (c == '\\') {
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    // Any other escape, such as \" or \\ or \/, appends the escaped character
                    // itself.
                    default: b.append(e);
                }
            } else {
                b.append(c);
            }
        }
    }
}
