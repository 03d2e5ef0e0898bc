// Stand-in for PSPDFKit's measurement Scale (the PDF library is not served): the units a scale is
// measured from and to, parsed from their display names.
package com.pspdfkit.annotations.measurements;

public class Scale {
  public enum UnitFrom {
    PT("pt"), IN("in"), MM("mm"), CM("cm");

    private final String name;

    UnitFrom(String name) {
      this.name = name;
    }

    public static UnitFrom fromString(String text) {
      for (UnitFrom unit : values()) {
        if (unit.name.equals(text)) {
          return unit;
        }
      }
      return null;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  public enum UnitTo {
    PT("pt"), IN("in"), MM("mm"), CM("cm"), FT("ft"), M("m"), YD("yd"), KM("km"), MI("mi");

    private final String name;

    UnitTo(String name) {
      this.name = name;
    }

    public static UnitTo fromString(String text) {
      for (UnitTo unit : values()) {
        if (unit.name.equals(text)) {
          return unit;
        }
      }
      return null;
    }

    @Override
    public String toString() {
      return name;
    }
  }
}
