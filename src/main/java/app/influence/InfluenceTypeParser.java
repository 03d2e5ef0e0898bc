/*
 * Maps a type name to an OSInfluenceType by comparing it with the constant names, falling back to
 * UNATTRIBUTED when the name is null or matches nothing.
 */
package app.influence;

import com.onesignal.influence.domain.OSInfluenceType;

public final class InfluenceTypeParser {
  public static final OSInfluenceType parseType(String typeString) {
    OSInfluenceType type = null;
    if (typeString != null) {
      Object[] values = OSInfluenceType.values();
      // Searched from the last value to the first, ignoring case.
      for (int i = values.length - 1; i >= 0; i--) {
        Object val = values[i];
        // Kotlin's equals with ignoreCase set to true means "unattributed" and "UNATTRIBUTED" both
        // select UNATTRIBUTED, while unknown text falls through to the default below.
        if (kotlin.text.StringsKt.equals(
            ((OSInfluenceType) val).name(),
            typeString,
            true)) {
          type = (OSInfluenceType) val;
          break;
        }
      }
      if (type == null) {
        type = OSInfluenceType.UNATTRIBUTED;
      }
    } else {
      type = OSInfluenceType.UNATTRIBUTED;
    }
    return type;
  }
}
