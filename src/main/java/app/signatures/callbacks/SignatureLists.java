/*
 * Holds four public, mutable list fields for signatures, certificates, timestamps and warnings.
 */
package app.signatures.callbacks;

import java.util.ArrayList;
import java.util.List;

public final class SignatureLists {
    public List signatures;

    public List certificates;

    public List timestamps;

    public List warnings;

    public SignatureLists(ArrayList signatures, ArrayList certificates, ArrayList timestamps, ArrayList warnings) {
    }
}
