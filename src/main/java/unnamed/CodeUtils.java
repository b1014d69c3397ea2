/*
 * Static helpers that combine a few calls into one: building strings, combining hash values,
 * adding to ranges and unsigned ints, putting fresh lists into maps, and passing values to a
 * Composer in a set order. Most are stateless and touch only their arguments. The exceptions are
 * SEQUENCE, which sequencePrefix copies from, and the log, throw and release calls, which reach
 * EmptyArrays, PlayerOverlayKt and CoroutineGuard.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.UInt;
import kotlin.ULong;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public abstract class CodeUtils {
    /**
     * Holds 1 through 48 in order, so element k is k + 1; sequencePrefix depends on that order.
     */
    public static final int SEQUENCE[] = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48};

    /**
     * For any nonzero value the result is one less, so 5 gives 4 and -3 gives -4; for zero, throw
     * null raises a NullPointerException.
     */
    public static int decrementNonZero(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * Copies the first i values of SEQUENCE, so i = 3 gives {1, 2, 3}. A negative i fails when the
     * array is created, and an i above 48 makes arraycopy throw IndexOutOfBoundsException.
     */
    public static int[] sequencePrefix(int i) {
        int[] iArr = new int[i];
        System.arraycopy(SEQUENCE, 0, iArr, 0, i);
        return iArr;
    }

    /**
     * Unboxes the inclusive end and adds i, so 0..9 with i = 1 gives 10; int overflow wraps
     * around.
     */
    public static int addRangeEnd(IntRange intRange, int i) {
        return intRange.getEndInclusive().intValue() + i;
    }

    /**
     * Adds in plain int arithmetic, which wraps the same way unsigned arithmetic does: an unboxed
     * 4294967295u is -1 as an int, and adding 1 gives 0u.
     */
    public static int addUInt(UInt uInt, int i) {
        return UInt.constructor_impl(uInt.unbox_impl() + i);
    }

    /**
     * Adds the key's hash to the running value and then multiplies. With i = 1, a hash of 5 and i2
     * = 31, the result is (1 + 5) * 31 = 186.
     */
    public static int hashCombine(HashableKey hashableKey, int i, int i2) {
        return (i + hashableKey.hashCode()) * i2;
    }

    /**
     * Uses the same step as hashCombine, but the hash comes from the unsigned long j.
     */
    public static int hashULong(long j, int i, int i2) {
        return (ULong.hashCode_impl(j) + i) * i2;
    }

    /**
     * Stores the new instance as the composer's remembered value before returning it, so the
     * caller gets the same object the composer keeps.
     */
    public static ActionCallback newBuffer(Composer composer) {
        ActionCallback buffer = new ActionCallback();
        composer.updateRememberedValue(buffer);
        return buffer;
    }

    /**
     * Wraps the raw long in a Color2 before it becomes the initial value of the snapshot state
     * created under the given policy.
     */
    public static CollectedFlow createStream(long initialValue, EmptyComposeValue policy) {
        return ComposeHelpers.createSnapshotState(new Color2(initialValue), policy);
    }

    /**
     * The getClass call throws NullPointerException when obj is null. Otherwise the exception is
     * only built and returned, not thrown.
     */
    public static ClassCastException castFailure(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text, and returns the
     * builder's whole content, not just the two pieces.
     */
    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilderThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Replaces any list already stored under obj and returns the new empty list for the caller to
     * fill.
     */
    public static ArrayList putNewList(LinkedHashMap linkedHashMap, Object obj) {
        ArrayList arrayList = new ArrayList();
        linkedHashMap.put(obj, arrayList);
        return arrayList;
    }

    public static ArrayList putNewListMap(Map map, Object obj) {
        ArrayList arrayList = new ArrayList();
        map.put(obj, arrayList);
        return arrayList;
    }

    /**
     * The two getClass calls act as null checks on both arguments before the iterable's own
     * iterator is returned.
     */
    public static Iterator iteratorOf(Iterable iterable, Function1 function1) {
        iterable.getClass();
        function1.getClass();
        return iterable.iterator();
    }

    /**
     * Runs Util.checkIndex on each value in argument order.
     */
    public static void checkIndices5(int i, int i2, int i3, int i4, int i5) {
        Util.checkIndex(i);
        Util.checkIndex(i2);
        Util.checkIndex(i3);
        Util.checkIndex(i4);
        Util.checkIndex(i5);
    }

    /**
     * Stores i as the remembered value first, then applies the node update with i2.
     */
    public static void setAndInvoke(int i, Composer composer, int i2, ComposeNodeUpdate composeNodeUpdate) {
        composer.updateRememberedValue(i);
        composer.apply(i2, composeNodeUpdate);
    }

    /**
     * Builds str followed by the decimal form of i, for example "index " and 7 give "index 7", and
     * logs it under lowerName.
     */
    public static void failWithIndex(int i, String str, String lowerName) {
        EmptyArrays.log(lowerName, new StringBuilder(str).append(i).toString());
    }

    /**
     * Autoboxes both ints. If str equals str2, the second put overwrites the first, leaving one
     * entry that holds i2.
     */
    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    /**
     * Resets the font box's state before the new value is set, so the value is not applied to
     * stale state.
     */
    public static void resetAndSet(FontBox fontBox, long j) {
        fontBox.getState().reset();
        fontBox.setValue(j);
    }

    /**
     * Reports each flag to the composer in a fixed order and discards the returned results.
     */
    public static void setFlags3(Composer composer, boolean z, boolean z2, boolean z3) {
        composer.changed(z);
        composer.changed(z2);
        composer.changed(z3);
    }

    /**
     * Only the null test uses obj; the release call itself takes no argument.
     */
    public static void releaseIfNotNull(Object obj) {
        if (obj != null) {
            CoroutineGuard.release();
        }
    }

    /**
     * Logs str followed by str2, using str3 as the first argument to EmptyArrays.log.
     */
    public static void failWithMessage(String str, String str2, String str3) {
        EmptyArrays.log(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * The trailing throw null means the method never returns normally, even if throwIllegalState
     * returned.
     */
    public static void failFast(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        PlayerOverlayKt.throwIllegalState(sb.toString());
        throw null;
    }

    public static void appendFour(StringBuilder sb, String str, String str2, int i, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
    }

    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * The float goes in through StringBuilder's float form, so 1.5f and 'x' add "1.5x"; the
     * builder's whole content is returned.
     */
    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
}
