// Stand-in for the shop's REST server (part of ShopServer): x-www-form-urlencoded bodies and query strings
// with PHP-style bracket keys, e.g. product[0][additional][1][id]=9001 or status_id[2]=11.
package com.zenranix.stubs.shop;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Form {
    private Form() {
    }

    /** Decoded keys and values in their order; a later repeat of a key wins. */
    static Map<String, String> parse(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // A repeated key such as status_id[]=1&status_id[]=2 keeps only its last value here,
            // unlike PHP, which appends each empty-bracket value to a list. A list therefore needs
            // explicit indexes, as in status_id[0], to keep every value.
            out.put(decode(k), decode(v));
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * One level of brackets: "product[0][id]" goes to group "product" as "0[id]", and "status_id[2]"
     * to group "status_id" as "2". Groups are sorted, numbers by value.
     */
    static Map<String, Map<String, String>> split(Map<String, String> flat) {
        Map<String, Map<String, String>> out = new TreeMap<>(NUMERIC_FIRST);
        flat.forEach((k, v) -> {
            int open = k.indexOf('[');
            int close = open < 0 ? -1 : k.indexOf(']', open);
            String head = open < 0 ? k : k.substring(0, open);
            String tail = close < 0 ? "" : k.substring(open + 1, close) + k.substring(close + 1);
            out.computeIfAbsent(head, x -> new LinkedHashMap<>()).put(tail, v);
        });
        return out;
    }

    /** The entries under one name: sub(form, "product") holds "0[id]", "0[quantity]", ... */
    static Map<String, String> sub(Map<String, String> flat, String name) {
        return split(flat).getOrDefault(name, new LinkedHashMap<>());
    }

    /** The numbered items under one name: items(form, "product") maps "0" to {id, quantity, additional[0][id], ...}. */
    static Map<String, Map<String, String>> items(Map<String, String> flat, String name) {
        return split(sub(flat, name));
    }

    /** The plain values of a list like status_id[0]=10&status_id[2]=11, in index order. */
    static List<String> list(Map<String, String> flat, String name) {
        List<String> out = new ArrayList<>();
        items(flat, name).values().forEach(m -> {
            String v = m.get("");
            if (v != null && !v.isEmpty()) out.add(v);
        });
        return out;
    }

    private static final Comparator<String> NUMERIC_FIRST = (a, b) -> {
        boolean na = a.matches("\\d+"), nb = b.matches("\\d+");
        if (na && nb) return Long.compare(Long.parseLong(a), Long.parseLong(b));
        if (na != nb) return na ? -1 : 1;
        return a.compareTo(b);
    };
}
