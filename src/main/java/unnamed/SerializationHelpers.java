/*
 * Static helpers grouped by concern. Array helpers build a new array around an index to insert or
 * drop elements, and maskIndex takes 5-bit slots from a hash. Header helpers keep names and values
 * in one flat list, with the name at 2i and the value at 2i+1, and the check methods validate them
 * character by character. Descriptor builders refuse blank names before filling a
 * DescriptorBuilder, and the LocalStore helpers read its state or expose it as flows.
 */
package unnamed;

import coil3.request.NullRequestDataException;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;

public abstract class SerializationHelpers {
  public static final int NONE = 0;

  /**
   * Returns a copy two slots shorter that drops args[i] and args[i+1]: the part before i is kept
   * and everything from i+2 moves down to i. For example, i=2 on [a,b,c,d,e,f] gives [a,b,e,f]. An
   * array with fewer than two elements fails when the result is allocated.
   */
  public static final Object[] removePairAt(int i, Object[] args) {
    Object[] result = new Object[args.length - 2];
    ArrayHelpers.copyIntoDefault(0, i, 6, args, result);
    ArrayHelpers.copyInto(i, i + 2, args.length, args, result);
    return result;
  }

  /**
   * Uses the same scheme one slot shorter, so i=1 on [a,b,c] gives [a,c].
   */
  public static final Object[] removeAt(int i, Object[] args) {
    Object[] result = new Object[args.length - 1];
    ArrayHelpers.copyIntoDefault(0, i, 6, args, result);
    ArrayHelpers.copyInto(i, i + 1, args.length, args, result);
    return result;
  }

  public static String vpnLimitToString(Value vpnLimit) {
    CompatHelper companion = Duration2.Companion;
    // A negative amount is clamped, so an amount of -5 is formatted exactly like 0.
    String duration = Duration2.format(RuntimeSupport.durationOfLong(vpnLimit.seconds, TimeUnitEnum.SECONDS));
    long amount = vpnLimit.amount;
    return StringConcat.concat("VpnLimitData(", duration, ", ", LimitFormatter.format(amount < 0L ? 0L : amount), ")");
  }

  // Zig-zag decoding of a signed value.
  public static int decodeZigZag(int i) {
    // Bit 0 carries the sign: i2 is all ones for odd i and flips the remaining bits. For example,
    // 3 gives 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2.
    int i2 = -(i & 1);
    int i3 = (i >>> 1) ^ i2;
    return i3;
  }

  /**
   * Both branches only require a non-null build.defaults, so every exception type yields the same
   * kind of RequestErrorResult.
   */
  public static final RequestErrorResult errorResult(ImageLoadRequest build, Throwable exception) {

    boolean nullData = exception instanceof NullRequestDataException;
    if (nullData) {
      build.getClass();
      RequestDefaults data = build.defaults;
      data.getClass();
      data.getClass();
    }
    else {
      RequestDefaults data2 = build.defaults;
      data2.getClass();
    }
    return new RequestErrorResult(null, build, exception);
  }

  /**
   * Rules are applied in order. A blank name goes to ErrorUtil.fail, and null is returned if that
   * call returns. A name equal to the wrapped descriptor's own throws IllegalArgumentException.
   * For BasicKind descriptors, PrimitiveNames.checkNotReserved also checks the name.
   */
  public static final WrappedDescriptor wrapDescriptor(String str, SchemaDescriptor serialDescriptor) {
    serialDescriptor.getClass();
    if (TextUtil.isBlank(str)) {
      ErrorUtil.fail("Blank serial names are prohibited");
      return null;
    }
    if (str.equals(serialDescriptor.getName())) {
      StringBuilder sb = new StringBuilder("The name of the wrapped descriptor (");
      sb.append(str);
      sb.append(") cannot be the same as the name of the original descriptor (");
      sb.append(serialDescriptor.getName());
      sb.append(')');
      throw new IllegalArgumentException(sb.toString().toString());
    }
    if (serialDescriptor.getKind() instanceof BasicKind) {
      PrimitiveNames.checkNotReserved(str);
    }
    return new WrappedDescriptor(str, serialDescriptor);
  }

  public static final Descriptor buildDescriptor(String str, SchemaDescriptor[] serialDescriptorArr, UnaryFunction builderAction) {
    if (TextUtil.isBlank(str)) {
      ErrorUtil.fail("Blank serial names are prohibited");
      return null;
    }
    DescriptorBuilder descriptorBuilder = new DescriptorBuilder(str);
    // The action fills the builder before the Descriptor is made, so the element count includes
    // what it added. The kind is always BorderStyle.fixed.
    builderAction.invoke(descriptorBuilder);
    return new Descriptor(str, BorderStyle.fixed, descriptorBuilder.elementNames.size(), ArrayHelpers.toList(serialDescriptorArr), descriptorBuilder);
  }

  public static Descriptor buildSimpleDescriptor(String str, SchemaDescriptor[] serialDescriptorArr) {
    if (TextUtil.isBlank(str)) {
      ErrorUtil.fail("Blank serial names are prohibited");
      return null;
    }
    DescriptorBuilder descriptorBuilder = new DescriptorBuilder(str);
    return new Descriptor(str, BorderStyle.fixed, descriptorBuilder.elementNames.size(), ArrayHelpers.toList(serialDescriptorArr), descriptorBuilder);
  }

  public static final Descriptor buildKindDescriptor(String str, LimitUiUtils kind, SchemaDescriptor[] serialDescriptorArr, UnaryFunction builderAction) {
    if (TextUtil.isBlank(str)) {
      ErrorUtil.fail("Blank serial names are prohibited");
      return null;
    }
    // BorderStyle.fixed, the kind that the two methods above hard-code, is refused here.
    if (kind.equals(BorderStyle.fixed)) {
      ErrorUtil.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
      return null;
    }
    DescriptorBuilder descriptorBuilder = new DescriptorBuilder(str);
    builderAction.invoke(descriptorBuilder);
    return new Descriptor(str, kind, descriptorBuilder.elementNames.size(), ArrayHelpers.toList(serialDescriptorArr), descriptorBuilder);
  }

  public static Descriptor buildSimpleKindDescriptor(String str, LimitUiUtils kind, SchemaDescriptor[] serialDescriptorArr) {
    if (TextUtil.isBlank(str)) {
      ErrorUtil.fail("Blank serial names are prohibited");
      return null;
    }
    if (kind.equals(BorderStyle.fixed)) {
      ErrorUtil.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
      return null;
    }
    DescriptorBuilder descriptorBuilder = new DescriptorBuilder(str);
    return new Descriptor(str, kind, descriptorBuilder.elementNames.size(), ArrayHelpers.toList(serialDescriptorArr), descriptorBuilder);
  }

  /**
   * Adds the name and then the trimmed value, which keeps the pairs aligned. Neither is validated
   * here.
   */
  public static final void addHeader(HeaderListBuilder builder, String str, String str2) {
    builder.getClass();
    str.getClass();
    str2.getClass();
    ArrayList arrayList = builder.namesAndValues;
    arrayList.add(str);
    arrayList.add(TextUtil.trim(str2).toString());
  }

  /** OkHttp's Headers.Builder.addLenient as the header reader calls it: the value is trimmed, nothing checked. */
  public static final void appendNameValue(HeadersBuilder builder, String name, String value) {
    builder.add(name, value);
  }

  public static final Headers buildHeaders(HeadersBuilder builder) {
    return new Headers(builder.namesAndValues.toArray(new String[0]));
  }

  public static final HeaderList buildHeaders(HeaderListBuilder builder) {
    builder.getClass();
    Object[] elements = builder.namesAndValues.toArray(new String[0]);
    return new HeaderList((String[]) elements);
  }

  public static final String headerName(HeaderList headers, int i) {
    headers.getClass();
    // The name of pair i sits at slot i << 1 and its value at the next slot, so i=1 uses slots 2
    // and 3. A null from getOrNull becomes IndexOutOfBoundsException.
    String str = (String) ArrayHelpers.getOrNull(i << 1, headers.namesAndValues);
    if (str == null) {
      throw new IndexOutOfBoundsException("name[" + i + "]");
    }
    return str;
  }

  public static final HeaderListBuilder newBuilder(HeaderList headers) {
    headers.getClass();
    HeaderListBuilder builder = new HeaderListBuilder((byte) 0);
    String[] elements = headers.namesAndValues;
    elements.getClass();
    // addAll copies the elements into the builder's own list, so later edits leave the source
    // array unchanged.
    List list = Arrays.asList(elements);
    list.getClass();
    builder.namesAndValues.addAll(list);
    return builder;
  }

  public static final String headerValue(HeaderList headers, int i) {
    headers.getClass();
    String str = (String) ArrayHelpers.getOrNull((i << 1) + 1, headers.namesAndValues);
    if (str == null) {
      throw new IndexOutOfBoundsException("value[" + i + "]");
    }
    return str;
  }

  public static String escapeByteString(ByteSequence byteString) {
    byte[] bytes;
    int size = byteString.size();
    if (size == 0) {
      bytes = EmptyArrays.BYTES;
    } else {
      bytes = new byte[size];
      byteString.copyBytes(size, bytes);
    }
    return escapeBytes(bytes);
  }

  /**
   * Uses C-style escapes: named ones for bell through carriage return, quotes and backslash;
   * printable ASCII 32..126 as it is; anything else as a backslash followed by three octal digits.
   * Bytes are signed, but the masks keep 2, 3 and 3 bits, so -1 becomes \377 and 27 becomes \033.
   */
  public static String escapeBytes(byte[] bArr) {
    StringBuilder sb = new StringBuilder(bArr.length);
    for (byte b : bArr) {
      switch (b) {
        case 7:
          sb.append("\\a");
          break;
        case 8:
          sb.append("\\b");
          break;
        case 9:
          sb.append("\\t");
          break;
        case 10:
          sb.append("\\n");
          break;
        case 11:
          sb.append("\\v");
          break;
        case 12:
          sb.append("\\f");
          break;
        case 13:
          sb.append("\\r");
          break;
        case 34:
          sb.append("\\\"");
          break;
        case 39:
          sb.append("\\'");
          break;
        case 92:
          sb.append("\\\\");
          break;
        default:
          if (b >= 32 && b <= 126) {
            sb.append((char) b);
            break;
          } else {
            sb.append('\\');
            sb.append((char) (((b >>> 6) & 3) + 48));
            sb.append((char) (((b >>> 3) & 7) + 48));
            sb.append((char) ((b & 7) + 48));
            break;
          }
      }
    }
    return sb.toString();
  }

  public static final Snapshot currentSnapshot(LocalStore store) {
    store.getClass();
    Snapshot snapshot = (Snapshot) store.state.source.getValue();
    // A state without a value reads as Snapshot.EMPTY, so callers never get null.
    return snapshot == null ? Snapshot.EMPTY : snapshot;
  }

  /**
   * Returns null when the snapshot or its data is null and TRUE otherwise, never FALSE.
   */
  public static final Boolean isAvailable(Snapshot snapshot) {
    if (snapshot == null || (snapshot.data == null ? null : snapshot) == null) {
      return null;
    }
    return Boolean.TRUE;
  }

  /**
   * Only '!' (0x21) through '~' (0x7e) pass, so space, control characters, DEL and non-ASCII
   * characters throw. The code is padded to two hex digits, so a space at index 3 reports
   * "Unexpected char 0x20 at 3". An empty name goes to ErrorUtil.fail.
   */
  public static final void checkHeaderName(String str) {
    str.getClass();
    if (str.length() > 0) {
      int length = str.length();
      int i = 0;
      while (i < length) {
        char c = str.charAt(i);
        int i2 = i + 1;
        if ('!' <= c && c < '\u007f') {
          i = i2;
        } else {
          StringBuilder sb = new StringBuilder("Unexpected char 0x");
          Objects2.checkRadix(16);
          String num = Integer.toString(c, 16);
          String message = sb.append(num.length() < 2 ? "0".concat(num) : num).append(" at ").append(i)
              .append(" in header name: ").append(str).toString();
          throw new IllegalArgumentException(message);
        }
      }
      return;
    }
    ErrorUtil.fail("name is empty");
  }

  /**
   * str is the value and str2 is the header name. Tab and 0x20..0x7e pass, so a newline at index 5
   * reports "Unexpected char 0x0a at 5". The value is left out of the message when
   * HeaderRules.isSensitive accepts the name.
   */
  public static final void checkHeaderValue(String str, String str2) {
    str.getClass();
    str2.getClass();
    int length = str.length();
    for (int i = 0; i < length; i++) {
      char c = str.charAt(i);
      if (c != '\t' && (' ' > c || c >= 127)) {
        Objects2.checkRadix(16);
        String num = Integer.toString(c, 16);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Unexpected char 0x");
        sb2.append(num.length() < 2 ? "0".concat(num) : num);
        sb2.append(" at ");
        sb2.append(i);
        sb2.append(" in ");
        sb2.append(str2);
        sb2.append(" value");
        sb2.append(HeaderRules.isSensitive(str2) ? "" : ": ".concat(str));
        throw new IllegalArgumentException(sb2.toString().toString());
      }
    }
  }

  /**
   * Yields a slot from 0 to 31; for example, hash 100 with shift 5 gives 3. The mask keeps the
   * result in range for negative hashes despite the sign-extending shift.
   */
  public static final int maskIndex(int hash, int shift) {
    return (hash >> shift) & 31;
  }

  /**
   * Returns a copy two slots longer: elements from i move up by two, and obj and obj2 fill slots i
   * and i+1. For example, i=1 on [a,b] gives [a,obj,obj2,b].
   */
  public static final Object[] insertPairAt(Object[] args, int i, Object obj, Object obj2) {
    Object[] result = new Object[args.length + 2];
    ArrayHelpers.copyIntoDefault(0, i, 6, args, result);
    ArrayHelpers.copyInto(i + 2, i, args.length, args, result);
    result[i] = obj;
    result[i + 1] = obj2;
    return result;
  }

  public static final Object awaitFirst(LocalStore localStore, Continuation continuation) {
    KeyPairResult asFlow = asFlow(localStore);
    return ScopeFactory.first(asFlow, continuation);
  }

  public static final KeyPairResult asFlow(LocalStore localStore) {
    localStore.getClass();
    ReadOnlyFlow stateFlow = localStore.state;
    // asFlow, asStateFlow and asSharedFlow differ only in the byte passed to ActionDispatcher2
    // (10, 12 and 11).
    return FlowHelpers.toFlow(new ActionDispatcher2(stateFlow, (byte) 10));
  }

  // True unless both times fall on the same local day and the second is less than the interval after the first.
  public static boolean needsRefresh(long lastTime, long now, long interval) {
    // A zero lastTime always needs a refresh. With a one-hour interval, 23:50 followed by 00:10
    // still refreshes because the dates differ, and a now earlier than lastTime refreshes as well.
    if (lastTime != 0) {
      ZoneId systemDefault = ZoneId.systemDefault();
      systemDefault.getClass();
      LocalDate lastDate = Instant.ofEpochMilli(lastTime).atZone(systemDefault).toLocalDate();
      LocalDate nowDate = Instant.ofEpochMilli(now).atZone(systemDefault).toLocalDate();
      if (Objects2.areEqual(lastDate, nowDate) && now >= lastTime && now - lastTime < interval) {
        return false;
      }
    }
    return true;
  }

  public static final KeyPairResult asStateFlow(LocalStore localStore) {
    localStore.getClass();
    ReadOnlyFlow stateFlow = localStore.state;
    return FlowHelpers.toFlow(new ActionDispatcher2(stateFlow, (byte) 12));
  }

  public static final Object awaitFirstShared(LocalStore localStore, Continuation continuation) {
    KeyPairResult asSharedFlow = asSharedFlow(localStore);
    return ScopeFactory.first(asSharedFlow, continuation);
  }

  public static final KeyPairResult asSharedFlow(LocalStore localStore) {
    localStore.getClass();
    ReadOnlyFlow stateFlow = localStore.state;
    return FlowHelpers.toFlow(new ActionDispatcher2(stateFlow, (byte) 11));
  }

  public static final void throwMissingSavedState(String str) {
    str.getClass();
    throw new IllegalArgumentException(HashUtils.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
  }
}
