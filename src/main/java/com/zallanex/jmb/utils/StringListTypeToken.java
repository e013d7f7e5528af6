package com.zallanex.jmb.utils;

import java.util.ArrayList;

// Gson type token for a list of strings.
public final class StringListTypeToken extends Z2.a_2<ArrayList<String>> {
}
