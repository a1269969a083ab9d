/*
 * Capitalizes the first letter of each whitespace-separated word and leaves the rest of each word
 * unchanged.
 */
package com.rennero.application.sessionlibrary.utils;

public class SessionUtils {

    public static String capitalizeWord(String str){
        String words[]=str.split("\\s");
        String capitalizeWord="";
        for(String w:words){
            // Runs of whitespace produce empty tokens, which are skipped, so "a  bC" becomes "A
            // BC".
            if(w.isEmpty()){
                continue;
            }
            String first=w.substring(0,1);
            String afterfirst=w.substring(1);
            capitalizeWord+=first.toUpperCase()+afterfirst+" ";
        }
        return capitalizeWord.trim();
    }
}
