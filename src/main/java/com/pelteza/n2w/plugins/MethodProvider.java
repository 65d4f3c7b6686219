package com.pelteza.n2w.plugins;

import com.ibm.icu.text.RuleBasedNumberFormat;
import com.servoy.j2db.plugins.IClientPluginAccess;
import com.servoy.j2db.plugins.PluginException;
import com.servoy.j2db.scripting.IScriptObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the js object and handles all the methods offered by 
 * the plugin.
 * 
 */
public class MethodProvider implements IScriptObject {

	/*
     * The parameter is unused in this project but can be used to access the 
     * clients interface through the 
     * IClientPluginAccess(such as: getDatabaseManager()).
     */
    public MethodProvider(IClientPluginAccess clientPluginAccess) {}

    /**
     * Method names are the js_ methods' names without the prefix; any other name yields null here
     * and in the next two lookups.
     */
    @Override    
    public String getSample(String methodName) {
    	String sampleText = null;
    	if("numberToWordsByRuleSet".equals(methodName)) {
        	// The name has no leading slash, so the file is looked up beside this class in its
        	// package.
        	sampleText = getTextFromDocFile("js_numberToWordsByRuleSet-sample.txt");
    	} else if("numberToWords".equals(methodName)) {
        	sampleText = getTextFromDocFile("js_numberToWords-sample.txt");
    	}
        return sampleText;
    }

    @Override
    public String getToolTip(String methodName) {
    	String toolTip = null;
    	if("numberToWordsByRuleSet".equals(methodName)) {
    		toolTip = "returns a <code>String</code> containing the converted numbers/amounts in words of rule set specific languages/locales else null.\n";
    	} else if("numberToWords".equals(methodName)) {
    		toolTip = "returns a <code>String</code> containing the converted numbers/amounts in words of system default specific languages/locales else null.\n";
    	}    	
        return toolTip;
    }

    @Override
    public String[] getParameterNames(String methodName) {
    	String[] args = null;
    	if("numberToWordsByRuleSet".equals(methodName)) {
    		args = new String[] {"_value {Number}", "_ruleSet {String}"};
    	} else if("numberToWords".equals(methodName)) {
    		// Brackets mark parameters a script may leave out.
    		args = new String[] {"_value {Number}", "[_country] {String}", "[_language] {String}"};
    	}
        return args;
    }

    @Override
    public boolean isDeprecated(String methodName) {
        return false;
    }

    @Override
    public Class<?>[] getAllReturnedTypes() {
        return new Class<?>[0];
    }
    
    /**
     * Converts a number to words using the given ICU rule set.
     * @param value The number to convert.
     * @param ruleSet The rule set description.
     * @return The converted numbers/amounts in words of rule set specific languages/locales else null.
     */
    public String js_numberToWordsByRuleSet(Object value, String ruleSet) throws PluginException {
        // A null value, or a null or empty rule set, yields null rather than an exception.
        if(value == null || ruleSet == null || ruleSet.length() == 0) {
        	return null;
        }
        // The rule set text is parsed on every call; ICU rejects malformed text with
        // IllegalArgumentException.
        RuleBasedNumberFormat rbnf = new RuleBasedNumberFormat(ruleSet);
        if(value instanceof Integer) {
        	value = (Integer) value;
        } else if(value instanceof Double) {
        	value = (Double) value;
        } else if(value instanceof Long) {
        	value = (Long) value;
        } else if(value instanceof BigInteger) {
        	value = (BigInteger) value;
        } else if(value instanceof BigDecimal) {
        	value = (BigDecimal) value;
        }
        // ICU formats any Number; a value that is not a Number makes format throw
        // IllegalArgumentException.
        String inWords = rbnf.format(value);
        return inWords;
    }
    
    /**
     * Converts a number to words using the spellout rules of the given or default locale.
     * @param value The number to convert.
     * @param country The country of the locale, optional.
     * @param language The language of the locale, optional.
     * @return The converted numbers/amounts in words of system default specific languages/locales else null.
     */
    public String js_numberToWords(Object value, String country, String language) throws PluginException {
    	if (value == null) {
    		return null;
    	} 
		Locale locale = null;
		// Country counts only with a language: ("US", "en") gives en_US, while a country alone
		// falls back to the default locale.
		if (country != null && language != null) {
			locale = new Locale(language, country);
		} else if (language != null) {
			locale = new Locale(language);
		} else {
			locale = Locale.getDefault();
		}
    	// Uses the locale's spellout rules, so 42 in English becomes "forty-two".
    	RuleBasedNumberFormat rbnf = new RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT);
		if (value instanceof Integer) {
			value = (Integer) value;
		} else if (value instanceof Double) {
			value = (Double) value;
		} else if (value instanceof Long) {
			value = (Long) value;
		} else if (value instanceof BigInteger) {
			value = (BigInteger) value;
		} else if (value instanceof BigDecimal) {
			value = (BigDecimal) value;
		}
		String inWords = rbnf.format(value);
		return inWords;
    }
    
    private String getTextFromDocFile(String fileName) {
    	String text = "";
    	try {
    		InputStream resourceAsStream = this.getClass().getResourceAsStream(fileName);
    		byte[] buf = new byte[resourceAsStream.available()];
    		resourceAsStream.read(buf);
    		// Bytes are decoded with the platform default charset.
    		text = new String(buf);
    	} catch (IOException ex) {
    		// After logging, the empty string is returned.
    		Logger.getLogger(MethodProvider.class.getName()).log(Level.SEVERE, null, ex);
    	}
		return text;
    }

}
