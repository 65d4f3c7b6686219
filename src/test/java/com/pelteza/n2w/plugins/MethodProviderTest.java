/*
 * Calls the script object's js_ methods as a script would, with Double values and nullable
 * strings, and checks the words produced, the locale fallback, null results for missing input and
 * the Developer texts for each method.
 */
package com.pelteza.n2w.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class MethodProviderTest {

	/**
	 * Digit names for 0 to 9, then a rule from 10 up that spells the tens part and the units part
	 * in turn, so 42 gives "four two".
	 */
	private static final String RULE_SET = "zero; one; two; three; four; five; six; seven; eight; nine; 10: << >>;";

	private final MethodProvider methods = (MethodProvider) new ArgosNumberToWordsPlugin().getScriptObject();

	@Test
	public void numberToWordsSpellsTheValueInTheGivenLocale() throws Exception {
		assertEquals("one thousand two hundred thirty-four point five", methods.js_numberToWords(1234.5, "US", "en"));
	}

	@Test
	public void numberToWordsByRuleSetSpellsTheValueByTheRuleSet() throws Exception {
		assertEquals("four two", methods.js_numberToWordsByRuleSet(42.0, RULE_SET));
	}

	@Test
	public void numberToWordsTakesCountryAndLanguageElseLanguageElseTheDefaultLocale() throws Exception {
		// PT with pt gives the European spelling and pt alone the Brazilian one; without a
		// language the default locale wins even when a country is given.
		assertEquals("dezasseis", methods.js_numberToWords(16.0, "PT", "pt"));
		assertEquals("dezesseis", methods.js_numberToWords(16.0, null, "pt"));
		Locale saved = Locale.getDefault();
		Locale.setDefault(Locale.FRENCH);
		try {
			assertEquals("vingt-et-un", methods.js_numberToWords(21.0, null, null));
			assertEquals("vingt-et-un", methods.js_numberToWords(21.0, "PT", null));
		} finally {
			Locale.setDefault(saved);
		}
	}

	@Test
	public void missingValueOrRuleSetGivesNull() throws Exception {
		assertNull(methods.js_numberToWords(null, "US", "en"));
		assertNull(methods.js_numberToWordsByRuleSet(null, RULE_SET));
		assertNull(methods.js_numberToWordsByRuleSet(42.0, null));
		// An empty rule set counts as missing, like null.
		assertNull(methods.js_numberToWordsByRuleSet(42.0, ""));
	}

	@Test
	public void developerShowsToolTipParameterNamesAndSampleOfEachMethod() {
		assertTrue(methods.getToolTip("numberToWords").contains("default specific languages/locales"));
		assertTrue(methods.getToolTip("numberToWordsByRuleSet").contains("rule set specific languages/locales"));
		for (String method : new String[] {"numberToWords", "numberToWordsByRuleSet"}) {
			// Drops brackets and any space-led {Type} token, so "[x] {String}" becomes "x" and the
			// joined list matches the sample's call.
			String parameters = String.join(", ", methods.getParameterNames(method)).replaceAll("[\\[\\]]| \\{\\w+\\}", "");
			assertTrue(methods.getSample(method).contains("plugins.argosNumberToWords." + method + "(" + parameters + ")"));
		}
		// The singular, misspelled name gets null from all three lookups.
		assertNull(methods.getToolTip("numberToWord"));
		assertNull(methods.getParameterNames("numberToWord"));
		assertNull(methods.getSample("numberToWord"));
	}
}
