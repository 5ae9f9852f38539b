package com.garterel.exuno.common;

import kotlin.ReplaceWith;

/**
 * NO LONGER USED, USING KOTLIN METHOD
 * <p>
 * Provides indentation made of spaces.
 */
@Deprecated
@kotlin.Deprecated(message = "Use Kotlin Standard Library instead")
public class ExUnoIndenter {

   /**
    * Returns a string containing the appropriate number of spaces for
    * an indent
    *
    * @param spaces   The number of spaces to indent
    * @return A string that can be added to indent the line
    *         matching the level specified
    */
   @Deprecated
   @kotlin.Deprecated(message = "Use Kotlin Standard Library instead", replaceWith = @ReplaceWith(expression = "\" \".repeat(spaces)", imports = {}))
   public static String getIndent(int spaces){
      // This class is deprecated in favour of the Kotlin standard library. The annotation names "
      // ".repeat(spaces) as the replacement, so getIndent(3) should match "   ".
      return IndentKt.indent(spaces);
   }
}
