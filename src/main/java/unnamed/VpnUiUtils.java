/*
 * Collects unrelated helpers. Instance methods cover UTF-8 length counting beside abstract
 * encode/decode, and a lock-based compare-and-set on a LinkedQueue's head, tail and item with
 * plain setters for park nodes. Static helpers format strings leniently, binary-search a sorted
 * long array, find the first traversable input node in a modifier chain, pick a digest algorithm,
 * convert a BrushSpec to a brush, and compose the connect button, whose restart scope replays it
 * through RestartBlock. The class itself keeps no state beyond a constant.
 */
package unnamed;

import android.graphics.Shader;
import android.view.KeyEvent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.milator.android.R;

import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class VpnUiUtils {

  public static final int DEFAULT_VALUE = 0;

  public abstract int encodeUtf8(String in, byte[] out, int offset, int length);

  public abstract String decodeUtf8(byte[] bytes, int index, int size)
      throws InvalidProtocolBufferException;

  /**
   * A plain field write with no lock, unlike the compare-and-set methods below.
   */
  public void setThread(ParkNode node, Thread newValue) {
    node.thread = newValue;
  }

  public void setNext(ParkNode node, ParkNode newValue) {
    node.next = newValue;
  }

  /**
   * Emulates an atomic compare-and-set by holding the queue's monitor: head is replaced only if it
   * is the same reference as expect, and true means the swap happened. The tail and item variants
   * below follow the same pattern on the same monitor.
   */
  public boolean compareAndSetHead(LinkedQueue queue, QueueHead expect, QueueHead newValue) {
    synchronized (queue) {
      if (queue.head == expect) queue.head = newValue;
      else return false;
    }
    return true;
  }

  public boolean compareAndSetTail(LinkedQueue queue, ParkNode expect, ParkNode newValue) {
    synchronized (queue) {
      if (queue.tail == expect) queue.tail = newValue;
      else return false;
    }
    return true;
  }

  public boolean compareAndSetItem(LinkedQueue queue, Object expect, Object newValue) {
    synchronized (queue) {
      if (queue.item == expect) queue.item = newValue;
      else return false;
    }
    return true;
  }

  public int utf8Length(String sequence) {
    // Counts UTF-8 bytes by starting from the UTF-16 length and adding the extra bytes each
    // non-ASCII char needs.
    int utf16Length = sequence.length();
    int i;
    // Skips the leading ASCII run, which costs exactly one byte per char already counted.
    for (i = 0; i < utf16Length && sequence.charAt(i) < '\u0080'; i++) {}
    int in = utf16Length;
    while (i < utf16Length) {
      char c = sequence.charAt(i);
      // Chars below 0x800 take two bytes; (127 - c) >>> 31 is 1 for any c of 0x80 or more and 0
      // otherwise. For "aé" the count goes 2 + 1 = 3.
      if (c < '\u0800') {
        in += ((127 - c) >>> 31);
        i++;
        continue;
      }
      // From the first char at 0x800 or above, Utf8Surrogates counts the rest of the string in one
      // call, hence the break; if it throws Utf8Exception the length is taken from a full UTF-8
      // encoding instead.
      try {
        in += Utf8Surrogates.encodedLength(i, sequence);
      } catch (Utf8Exception e) {
        return sequence.getBytes(StandardCharsets.UTF_8).length;
      }
      break;
    }

    // A total below the UTF-16 length means the int wrapped; adding 2^32 recovers the true length
    // for the message.
    if (in < utf16Length) {
      throw new IllegalArgumentException(
          "UTF-8 length does not fit in int: " + (in + 4294967296L));
    }
    return in;
  }

  /**
   * Checks if the key code packed in the event's key matches the given code.
   *
   * @param key code to check.
   * @param event the key event.
   * @return true if the key code matches the one found in the event.
   */
  public static final boolean isKeyCode(int key, KeyEvent event) {
    // The key code sits in the upper 32 bits of the packed long, so a 32-bit shift then an int
    // cast extract it.
    int keyCode = (int) (CoroutineHelper.keyOf(event) >> 32);
    return keyCode == key;
  }

  public static String lenientFormat(String template, Object... args) {
    int length = template.length();
    // Reserves 16 extra chars per argument on top of the template length as a size guess; the
    // builder grows past it if needed.
    int capacity = (args.length << 4) + length;

    // start substituting the arguments into the '%s' placeholders
    StringBuilder builder = new StringBuilder(capacity);
    int i = 0;
    int templateStart = 0;
    for (; i < args.length; i++) {
      // Example: template "a %s b" with args 1 and 2 gives "a 1 b", then the leftover arg is
      // appended as " [2]".
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(lenientToString(args[i]));
      templateStart = placeholderStart + 2;
    }
    // The rest of the template is copied verbatim, so with fewer args than placeholders the extra
    // %s stay literal: "%s-%s" with "x" gives "x-%s".
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      String separator = " [";
      while (i < args.length) {
        builder.append(separator);
        builder.append(lenientToString(args[i]));
        i++;
        separator = ", ";
      }
      builder.append(']');
    }

    return builder.toString();
  }

  public static String lenientToString(Object o) {
    if (o == null) {
      return "null";
    }
    try {
      return o.toString();
    } catch (Exception e) {
      // The fallback name uses the class name and identity hash so the failing toString is not
      // called again.
      String objectToString =
          o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
      Logger.getLogger("com.google.uploader.shaded.guava.base.Strings")
          .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
      // The result reads "<ClassName@hex threw ExceptionClass>" and is substituted in place of the
      // argument.
      return new StringBuilder(StringFormat2.concat("<", objectToString, " threw "))
          .append(e.getClass().getName()).append(">").toString();
    }
  }


  public static final int binarySearch(long[] array, long element) {
    // Expects the array sorted ascending; returns the index of a matching element, any one of
    // equal duplicates, or -(insertion point + 1) when absent.
    int high = array.length - 1;
    int low = 0;

    while (low <= high) {
      // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps the
      // midpoint right even if the sum overflows int.
      int mid = low + high >>> 1;
      long midValue = array[mid];
      if (element > midValue) {
        low = mid + 1;
      } else {
        if (element >= midValue) {
          return mid;
        }

        high = mid - 1;
      }
    }

    // Example: searching 4 in {1, 3, 5} narrows to low = 2, so the result is -3.
    return -(low + 1);
  }

  public static final InputNode createInputNode(NodeOwner owner, boolean interactionSource) {
    // Walks the owner's modifier chain from the head for the first node with kind bit 8 that is a
    // TraversableNode, also searching the bit-8 delegates of delegating nodes, then wraps it with
    // the owner and its input modifiers.
    ModifierNode node = owner.nodeChain.head;
    int aggregate = node.aggregateKindSet & 8;
    ModifierNode found = null;
    // The whole search is skipped when the head's aggregate mask lacks bit 8.
    if (aggregate != 0) {
      search:
      for (; node != null; node = node.child) {
        if ((node.kindSet & 8) != 0) {
          ModifierNode current = node;
          GrowableArray stack = null;
          while (current != null) {
            if (current instanceof TraversableNode) {
              found = current;
              break search;
            }
            if ((current.kindSet & 8) != 0 && current instanceof DelegatingChainNode) {
              ModifierNode delegate = ((DelegatingChainNode) current).delegate;
              // The first matching delegate replaces current; from the second one on, current and
              // every further delegate go onto a stack of 16 initial slots to be visited later.
              int count = 0;
              for (; delegate != null; delegate = delegate.child) {
                if ((delegate.kindSet & 8) != 0) {
                  if (++count == 1) {
                    current = delegate;
                  } else {
                    if (stack == null) {
                      stack = new GrowableArray(new ModifierNode[16]);
                    }
                    if (current != null) {
                      stack.add(current);
                      current = null;
                    }
                    stack.add(delegate);
                  }
                }
              }
              // a single matching delegate is visited directly without the stack
              if (count == 1) {
                continue;
              }
            }
            // Once current yields nothing, the next node to check is taken from the stack.
            current = NodeUtils.pop(stack);
          }
        }
        // The walk stops at the first chain node whose aggregate mask has lost bit 8.
        if ((node.aggregateKindSet & 8) == 0) {
          break;
        }
      }
    }
    // getClass() throws NullPointerException when no traversable node was found, so a matching
    // node must exist in the chain.
    found.getClass();
    ModifierNode traversable = ((ModifierNode) (TraversableNode) found).node;
    InputModifiers modifiers = owner.getInputModifiers();
    // Owners without input modifiers get a fresh empty InputModifiers.
    InputModifiers interactionData = modifiers == null ? new InputModifiers() : modifiers;
    return new InputNode(traversable, interactionSource, owner, interactionData);
  }

  public static final void connectButton(VpnButtonState state, UiModifier modifier, ClickAction onClick, UiComposer composer, int changed) {
    // The restart group wraps the whole body so endRestartGroup below can hand back a scope for
    // recomposing just this button; every start here needs its matching end.
    composer.startRestartGroup(2107251154);
    // On top of the caller's changed bits, dirty adds 4 or 2 depending on whether state changed, a
    // fixed 0x30 for modifier, and 256 or 128 depending on whether onClick changed.
    int dirty = changed | (composer.changedInt(state.ordinal()) ? 4 : 2) | 0x30 | (composer.changedInstance(onClick) ? 256 : 128);
    UiModifier usedModifier;
    // When skipping is allowed and nothing relevant changed, the body is skipped and the previous
    // output kept via skipToGroupEnd.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      Dimensions dimensions = (Dimensions) composer.consume(CompositionLocals.dimensions);
      int defaultId = UiDefaults.buttonId;
      float outerSize = dimensions.outerSize;
      float innerSize = dimensions.innerSize;
      // The halo sits at half the inner size plus the ring width: innerSize 100 and ringWidth 8
      // give 58.
      float haloRadius = innerSize / 2.0F + 0.0F + dimensions.ringWidth + 0.0F;
      String connectLabel = ButtonVisuals.stringResource(R.string.browser_action_connect, composer);
      String connectingLabel = ButtonVisuals.stringResource(R.string.vpn_button_state_connecting, composer);
      String retryLabel = ButtonVisuals.stringResource(R.string.vpn_button_state_retry, composer);
      // Each rememberedValue/updateRememberedValue pair reads and fills the next slot in a fixed
      // order, so remembered values must be read in the same order on every composition; inserting
      // or skipping one would hand later reads the wrong objects.
      Object interactionValue = composer.rememberedValue();
      Object empty = ComposerConstants.EMPTY;
      if (interactionValue == empty) {
        interactionValue = new MutableInteractionSource();
        composer.updateRememberedValue(interactionValue);
      }
      MutableInteractionSource interactions = (MutableInteractionSource) interactionValue;
      Object pressedValue = composer.rememberedValue();
      if (pressedValue == empty) {
        pressedValue = StateHolderA.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(pressedValue);
      }
      StateValue pressed = (StateValue) pressedValue;
      Object effectValue = composer.rememberedValue();
      if (effectValue == empty) {
        effectValue = new PressEffect(interactions, pressed);
        composer.updateRememberedValue(effectValue);
      }
      // The press effect is launched keyed on the interaction source and shares the pressed flag
      // read later as isPressed.
      Effects.launched((SuspendFunction) effectValue, composer, interactions);
      int stateChanged = dirty & 0xe;
      Object holderValue = composer.rememberedValue();
      if (holderValue == empty) {
        // A one-element array outlives compositions and holds the state seen last time.
        holderValue = new VpnButtonState[]{state};
        composer.updateRememberedValue(holderValue);
      }
      VpnButtonState[] previousHolder = (VpnButtonState[]) holderValue;
      int stateDiffers = (stateChanged ^ 6) > 4 && composer.changedInt(state.ordinal()) || (dirty & 6) == 4 ? 1 : 0;
      Object previousValue = composer.rememberedValue();
      // remembers the state shown before the current one
      if (stateDiffers != 0 || previousValue == empty) {
        // The holder's old content becomes the remembered previous state and the holder takes the
        // current one: going from PREPARING to ACTIVE leaves previousState PREPARING and the
        // holder [ACTIVE].
        previousValue = previousHolder[0];
        previousHolder[0] = state;
        composer.updateRememberedValue(previousValue);
      }
      VpnButtonState previousState = (VpnButtonState) previousValue;
      ButtonImpl base = ButtonImpl.EMPTY;
      // Full width and the outer size in height, with one more modifier element added after.
      UiModifier sized = Sizes.height(Sizes.fillMaxWidth(base, 1.0F), outerSize);
      UiModifier clipped = CoroutineHelper.then(sized, new ModifierElement((byte) 7));
      LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.CENTER, false);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap locals = composer.currentLocalMap();
      UiModifier materialized = Modifiers.materialize(composer, clipped);
      UiNodes.companion.getClass();
      // A layout node is created on first insertion and reused afterwards; its measure policy,
      // locals, key hash and modifier are set before the children, and endNode below closes it.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(NodeOwner.factory);
      } else {
        composer.useNode();
      }
      Updaters.set(NodeSetters.measurePolicy, composer, policy);
      Updaters.set(NodeSetters.localMap, composer, locals);
      Integer hash = keyHash;
      Updaters.set(NodeSetters.keyHash, composer, hash);
      Updaters.applyKeyHash(composer);
      Updaters.set(NodeSetters.modifier, composer, materialized);
      // The halo receives the current and previous state with radii haloRadius and 1.3 times that.
      ButtonVisuals.drawHalo(state, previousState, haloRadius, haloRadius * 1.3F + 0.0F, Sizes.size(base, outerSize), composer, stateChanged);
      VpnButtonState preparing = VpnButtonState.PREPARING;
      boolean isPreparing = state == preparing;
      // The preparing indicator shows only while state is PREPARING, entering with a fade tween of
      // 250 and a scale tween of 400 from 0.85, and leaving with 250 for both.
      Visibility.animated(isPreparing, null,
          Transitions.fadeIn(Animations.tween(250, 0, null, 6), 0.0F, 2).plus(Transitions.scaleIn(Animations.tween(400, 0, null, 6), 0.85F, 4)),
          Transitions.fadeOut(Animations.tween(250, 0, null, 6), 0.0F, 2).plus(Transitions.scaleOut(Animations.tween(250, 0, null, 6), 0.85F, 4)), null,
          ComposableLambdas.composableLambda(-1813382604, new PreparingIndicator(haloRadius, outerSize), composer), composer, 200064, 18);
      UiModifier ringModifier = Sizes.size(base, outerSize);
      // The ring drawer is rebuilt only when haloRadius changes; otherwise the remembered one is
      // reused.
      boolean ringChanged = composer.changedLong(-4294967296L) | composer.changedFloat(haloRadius);
      Object ringValue = composer.rememberedValue();
      if (ringChanged || ringValue == empty) {
        ringValue = new RingDrawer(haloRadius, (byte) 3);
        composer.updateRememberedValue(ringValue);
      }
      ProtoWriter2.drawCanvas(ringModifier, (UnaryCallback) ringValue, composer, 0);
      // Icon sizes scale with innerSize: at innerSize 100 the first, third and fourth come to
      // 47.33, 45.48 and about 1.81, while the second is half of outerSize.
      VpnIcon.render(state, previousState, innerSize * 0.47333333F + 0.0F, outerSize / 2.0F + 0.0F, Sizes.size(base, outerSize), innerSize * 0.4548F + 0.0F,
          0.018066661F * innerSize + 0.0F, 0.0F, 0L, composer, stateChanged);
      boolean isPressed = (Boolean) pressed.getValue();
      UiModifier clickable = Clickables.clickable(Sizes.size(base, innerSize), state == preparing || state == VpnButtonState.ACTIVE, interactions, true, new NodeProperties(0),
          StateHelpers.rememberUpdated(onClick, composer, dirty >> 6 & 0xe));
      // Semantics are rebuilt when any of the three labels changes or the state-changed bits equal
      // 4.
      boolean labelsChanged = composer.changed(connectLabel) | stateChanged == 4 | composer.changed(connectingLabel) | composer.changed(retryLabel);
      Object semanticsValue = composer.rememberedValue();
      if (labelsChanged || semanticsValue == empty) {
        ButtonSemantics semantics = new ButtonSemantics(connectLabel, state, connectingLabel, retryLabel, (byte) 14);
        composer.updateRememberedValue(semantics);
        semanticsValue = semantics;
      }
      // The button is tagged "vpnButton" so it can be found by that tag.
      ButtonContent.render(state, previousState, isPressed, Modifiers.testTag(Semantics.apply(clickable, false, (UnaryCallback) semanticsValue), "vpnButton"), composer, stateChanged);
      composer.endNode(true);
      usedModifier = base;
    } else {
      composer.skipToGroupEnd();
      usedModifier = modifier;
    }
    // A non-null scope receives a RestartBlock carrying the original arguments, so recomposition
    // can call connectButton again on its own.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new RestartBlock(state, usedModifier, onClick, changed, (byte) 27);
    }
  }

  public static DigestAlgorithm getDigestAlgorithm() {
    DigestAlgorithm digestAlgorithm = DigestHolder.algorithm;
    boolean isMd5OrSha1;
    // The shared algorithm is returned as is unless it is present and named md5 or sha-1, compared
    // without case.
    if (digestAlgorithm.isPresent()
        && (DateUtils.equalsIgnoreCase((CharSequence) digestAlgorithm.getName(), "md5")
            || DateUtils.equalsIgnoreCase((CharSequence) digestAlgorithm.getName(), "sha-1"))) {
      isMd5OrSha1 = true;
    } else {
      isMd5OrSha1 = false;
    }
    if (!isMd5OrSha1) {
      return digestAlgorithm;
    }
    StringBuilder builder = new StringBuilder();
    if (isMd5OrSha1) {
      if (DateUtils.equalsIgnoreCase((CharSequence) digestAlgorithm.getName(), "md5")) {
        builder.append("md5=");
      } else {
        builder.append("sha1=");
      }
      int mode = EncodingDefaults.mode;
      throw null;
    }
    String digest = builder.toString();
    return new DigestResult(digest);
  }

  public static int encodeDefault(String text, byte[] out, int offset, int length) {
    // Encodes the whole string first and checks only that its byte count fits in length; returns
    // the offset just past the bytes written, so "aé" at offset 5 returns 8.
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    if (bytes.length > length) {
      throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
    }
    System.arraycopy(bytes, 0, out, offset, bytes.length);
    return offset + bytes.length;
  }


  public static final Brush2 toBrush(BrushSpec spec) {
    Shader shader = (Shader) spec.shader;
    // No shader and color 0 mean no brush; a shader takes precedence over any color.
    if (shader == null && spec.color == 0) {
      return null;
    }
    if (shader != null) {
      return new ShaderBrush(shader);
    }
    // The color is widened to long before the shift, so its 32 bits land in the upper half and the
    // lower half is zero.
    return new SolidBrush((long) spec.color << 32);
  }

  /** The block connectButton leaves in its restart scope (kind 27): the button again with the arguments it was called with. */
  public static final class RestartBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VpnButtonState state;
    public final UiModifier modifier;
    public final ClickAction onClick;
    public final int changed;
    public final byte kind;

    public RestartBlock(VpnButtonState state, UiModifier modifier, ClickAction onClick, int changed, byte kind) {
      this.state = state;
      this.modifier = modifier;
      this.onClick = onClick;
      this.changed = changed;
      this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
      // Replayed with the force bit set, as updateChangedFlags(changed | 1) does.
      connectButton(state, modifier, onClick, (UiComposer) composer, ComposerHelpers.updateChangedFlags(changed | 1));
      return UnitValue.INSTANCE;
    }
  }
}
