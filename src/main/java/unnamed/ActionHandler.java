/*
 * Implements one Kotlin function reference whose behavior is chosen by the variant byte. invoke
 * casts its argument and the bound receiver to the types that variant expects, then dispatches.
 * Most variants log a UI action, report analytics and launch coroutines on the receiver's scope,
 * or forward the action to a handler, and return Unit. Others decode Base64 strings, settle press
 * interactions, snapshot a lock-guarded map, start gesture handling, or turn a hardware key event
 * into a text commit or editing command. The variant is fixed at construction and used on every
 * call, so an argument of the wrong type for it fails with ClassCastException.
 */
package unnamed;

import android.util.Base64;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What invoke returns depends on variant: Unit for most branches, null after an unhandled action
 * subtype, a byte array for variants 4 to 6, the supplier's value for 1 and 2, and a boxed Boolean
 * for 17.
 */
public final class ActionHandler extends FunctionReferenceImpl implements Function1 {
   /**
    * Selects the switch branch in invoke; any value outside 0 to 18, for example 19 or -1, falls
    * into the default user-access branch.
    */
   public final byte variant;

   /**
    * The first six arguments go unchanged to FunctionReferenceImpl, which keeps receiver as the
    * bound object that each branch casts; variant is stored for dispatch.
    */
   public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
      super(arity, receiver, owner, name, signature, flags);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object input) {
      byte variant = this.variant;
      // Only variant 17 changes this; it becomes that branch's key-consumed answer.
      boolean result = true;
      // Returned by most branches; an action that matches no known subtype sets it to null, so the
      // caller gets null instead of Unit.
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (variant) {
         case 0: {
            // A true input only calls j1; a false input settles every tracked press and then
            // resets the tracking state.
            boolean flag = ((Boolean)input).booleanValue();
            s node = (s)receiver;
            sq3 interactions = node.W;
            if(flag) {
               node.j1();
            } else {
               // The launches happen only when node.I is non-null, but the clearing below runs in
               // either case.
               if(node.I != null) {
                  Object[] elements = interactions.c;
                  long[] metadata = interactions.a;
                  // The scan stops one word before the end of the metadata array, so lastIndex is
                  // the final group visited; an array shorter than two words makes it negative and
                  // skips the scan entirely.
                  int lastIndex = metadata.length - 2;
                  if(lastIndex >= 0) {
                     int groupIndex = 0;

                     while(true) {
                        long group = metadata[groupIndex];
                        // skip groups whose eight slots are all empty or deleted
                        if((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                           // Gives 8 for every group before lastIndex and 7 for the last one: with
                           // lastIndex 1, group 0 gives ~(-1)>>>31 = 0 and so 8, and group 1 gives
                           // ~0>>>31 = 1 and so 7.
                           int groupSize = 8 - (~(groupIndex - lastIndex) >>> 31);

                           for(int slot = 0; slot < groupSize; ++slot) {
                              // The low byte of the shifted word is this slot's control byte; a
                              // value below 128 means the slot holds an element, which is read at
                              // index groupIndex*8+slot.
                              if((0xffL & group) < 128L) {
                                 PressInteractionPress interaction = (PressInteractionPress)elements[(groupIndex << 3) + slot];
                                 // Each stored press gets its own coroutine on node.M0(), built
                                 // with variant 0.
                                 CoroutineBuilders.launchDefault(node.M0(), null, null, new DispatchCoroutine(node, interaction, null, (byte)0), 3);
                              }

                              group >>= 8;
                           }

                           // Only the last group is short, so the scan ends there; full groups go
                           // on to the index check.
                           if(groupSize != 8) {
                              break;
                           }
                        }

                        if(groupIndex == lastIndex) {
                           break;
                        }

                        ++groupIndex;
                     }
                  }

                  // The press held in Y is dispatched on its own with variant 1, after the stored
                  // presses.
                  PressInteractionPress current = node.Y;
                  if(current != null) {
                     CoroutineBuilders.launchDefault(node.M0(), null, null, new DispatchCoroutine(node, current, null, (byte)1), 3);
                  }
               }

               // The launches above already hold their press objects, so emptying the set and
               // clearing Y here does not take those objects away from them.
               interactions.a();
               node.Y = null;
               node.k1();
            }

            return unit;
         }
         case 1: {
            // Returns the receiver's get() result directly, without suspending.
            Continuation ignored = (Continuation)input;
            return ((Supplier2)receiver).get();
         }
         case 2: {
            Continuation ignored = (Continuation)input;
            return ((Supplier2)receiver).get();
         }
         case 3: {
            SharedUiAction action = (SharedUiAction)input;
            // The getClass() calls in these branches serve only as null checks: they throw
            // NullPointerException for a null argument or receiver.
            action.getClass();
            ((SharedUiActionHandler)receiver).onAction(action);
            return unit;
         }
         case 4: {
            String encoded = (String)input;
            encoded.getClass();
            ((DeviceIdentityKeys)receiver).getClass();
            // Flag 0 is Base64.DEFAULT, and malformed input makes Base64.decode throw
            // IllegalArgumentException; branches 4, 5 and 6 behave the same way.
            return Base64.decode(encoded, 0);
         }
         case 5: {
            String encoded = (String)input;
            encoded.getClass();
            ((DeviceIdentityKeys)receiver).getClass();
            return Base64.decode(encoded, 0);
         }
         case 6: {
            String encoded = (String)input;
            encoded.getClass();
            ((DeviceIdentityKeys)receiver).getClass();
            return Base64.decode(encoded, 0);
         }
         case 7: {
            ConfigAction action = (ConfigAction)input;
            action.getClass();
            ConfigRepo repo = (ConfigRepo)receiver;
            repo.getClass();
            Logger2 logger = AppLog.logger;
            // Every config action is logged before it is matched.
            logger.log("action=" + action);
            // Continue acts only when the entitlement is known; a null from isEntitled is logged
            // and dropped, and nothing is launched.
            if(action.equals(ConfigContinueAction.INSTANCE)) {
               Boolean entitled = Snapshot.isEntitled((EntitlementState)repo.entitlements.holder.state.getValue());
               if(entitled != null) {
                  boolean entitledValue = entitled.booleanValue();
                  // The entitlement boolean is read once and captured by value, so later changes
                  // to the state flow do not affect this launch.
                  CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(repo), null, null, new DataSyncCoroutine(entitledValue, repo, null), 3);
               } else {
                  logger.log("entitlement unknown: ignored");
               }
            } else if(action.equals(ConfigPrivacyAction.INSTANCE)) {
               // The privacy link is logged to analytics before the settings coroutine is
               // launched.
               LimitUiUtils.logWebLinkShown(repo.analytics, WebPage.PRIVACY);
               CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(repo), null, null, new SettingsUpdate(repo, null, (byte)5), 3);
            } else {
               // Any other ConfigAction ends here, and the branch returns null.
               Coroutines.unhandledBranch();
               unit = null;
            }

            return unit;
         }
         case 8: {
            EulaAction action = (EulaAction)input;
            action.getClass();
            EulaViewModel viewModel = (EulaViewModel)receiver;
            AnalyticsReporter analytics = viewModel.analytics;
            AppLog.logger.log("action=" + action);
            if(action.equals(EulaAcceptAction.INSTANCE)) {
               analytics.getClass();
               // The accept event is reported before the accept coroutine is launched.
               AnalyticsReporter.reportEvent$default(analytics, "eula_accept", null, 6);
               CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(viewModel), null, null, new CoroutineStateMachine(viewModel, null, (byte)5), 3);
            } else if(action instanceof EulaOpenPageAction) {
               // The page in the action sets both the analytics entry and the link coroutine's
               // target.
               WebPage page = ((EulaOpenPageAction)action).page;
               LimitUiUtils.logWebLinkShown(analytics, page);
               CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(viewModel), null, null, new PageLinkCoroutine(viewModel, page, null, (byte)3), 3);
            } else {
               Coroutines.unhandledBranch();
               unit = null;
            }

            return unit;
         }
         case 9: {
            ((Set)input).getClass();
            mr2 registry = (mr2)receiver;
            ReentrantLock lock = registry.d;
            // The map's values are copied into a list while the lock is held, and finally releases
            // the lock even if the copy throws; iteration then runs over the copy without the
            // lock.
            lock.lock();

            Iterable observers;
            try {
               observers = CollectionsKt.toList((Iterable)registry.c.values());
            } finally {
               lock.unlock();
            }

            Iterator iterator = observers.iterator();

            if(iterator.hasNext()) {
               ((t34)iterator.next()).getClass();
               throw null;
            }

            return unit;
         }
         case 10: {
            Throwable error = (Throwable)input;
            ((ErrorHandler)receiver).handleError(error);
            return unit;
         }
         case 11: {
            PaywallAction action = (PaywallAction)input;
            action.getClass();
            ((PaywallViewModel)receiver).onAction(action);
            return unit;
         }
         case 12: {
            SharedUiAction action = (SharedUiAction)input;
            action.getClass();
            ((SharedUiActionViewModel)receiver).onAction(action);
            return unit;
         }
         case 13: {
            ScreenAction action = (ScreenAction)input;
            action.getClass();
            ((ScreenViewModel)receiver).onAction(action);
            return unit;
         }
         case 14: {
            SplitTunnelingAction action = (SplitTunnelingAction)input;
            action.getClass();
            VpnViewModel viewModel = (VpnViewModel)receiver;
            // serverInput holds the search text: closing search clears it and each query
            // overwrites it.
            MutableStateFlow searchInput = viewModel.serverInput;
            Logger2 logger = AppLog.logger;
            logger.log("action=" + action);
            if(action instanceof SplitTunnelingToggleAction) {
               boolean isEnabled = ((SplitTunnelingToggleAction)action).isEnabled;
               logger.log(StringFormatter.concatBoolean("isEnabled=", isEnabled));
               AnalyticsReporter analytics = viewModel.analytics;
               analytics.getClass();
               String eventName;
               // The event name follows the new state: enabling reports split_tunneling_enable and
               // disabling reports split_tunneling_disable.
               if(isEnabled) {
                  eventName = "split_tunneling_enable";
               } else {
                  eventName = "split_tunneling_disable";
               }

               AnalyticsReporter.reportEvent$default(analytics, eventName, null, 6);
               // The new enabled flag is captured by value for the sync coroutine.
               CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(viewModel), null, null, new DataSyncCoroutine(viewModel, isEnabled, null), 3);
            } else if(action instanceof AppCheckedAction) {
               AppCheckedAction checkedAction = (AppCheckedAction)action;
               String packageName = checkedAction.packageName;
               boolean isChecked = checkedAction.isChecked;
               logger.log("packageName=" + packageName + ", isChecked=" + isChecked);
               // Each checkbox change launches its own coroutine that carries the package name and
               // the checked state.
               CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(viewModel), null, null, new MultiStepCoroutine(isChecked, viewModel, packageName, null), 3);
            } else if(action.equals(SplitTunnelingJobAction.INSTANCE)) {
               CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(viewModel), null, null, new TaskContinuation(viewModel, null, (byte)17), 3);
            } else if(action.equals(SplitTunnelingRefreshAction.INSTANCE)) {
               CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(viewModel), null, null, new SplitTunnelingJob(viewModel, null, (byte)2), 3);
            } else if(action.equals(SearchToggleAction.INSTANCE)) {
               // This branch flips isDebug and treats it as the searching flag.
               MutableStateFlow searching = viewModel.isDebug;
               Object expected;
               boolean wasSearching;
               boolean isSearching;
               // The read, flip and compareAndSet are retried until no other writer changed the
               // value in between, so two concurrent toggles flip it twice instead of losing one.
               do {
                  expected = searching.getValue();
                  wasSearching = ((Boolean)expected).booleanValue();
                  isSearching = !wasSearching;
               } while(!searching.compareAndSet(expected, isSearching));

               AppLog.logger.log(StringFormatter.concatBoolean("handleSearchToggle: isSearching=", isSearching));
               // Only closing search clears the query: if the flag was true and is now false,
               // serverInput becomes the empty string, and opening search leaves it unchanged.
               if(wasSearching) {
                  searchInput.getClass();
                  searchInput.setValue("");
               }
            } else if(action instanceof SearchQueryAction) {
               String query = ((SearchQueryAction)action).query;
               logger.log("searchQuery=".concat(query));
               searchInput.getClass();
               // Each query replaces the stored text as it is, with no trimming or filtering.
               searchInput.setValue(query);
            } else {
               Coroutines.unhandledBranch();
               unit = null;
            }

            return unit;
         }
         case 15: {
            // IntOffset packs the position into a single long, which is passed unchanged to both
            // the event and the coroutine.
            long position = ((IntOffset)input).a;
            GestureNode node = (GestureNode)receiver;
            node.getClass();
            GestureDispatcher local = (GestureDispatcher)SharedScreenContent.r(node, la6.a);
            // If no dispatcher is found from the node, the gesture is dropped and Unit is still
            // returned.
            if(local != null) {
               GestureEvent callback = new GestureEvent(node, position);
               CoroutineBuilders.launchDefault(node.M0(), null, null, new TimeoutCoroutine2(node, position, local, callback, null), 3);
            }

            return unit;
         }
         case 16: {
            Function1 listener = (Function1)input;
            ((z96)receiver).b.b(listener);
            return unit;
         }
         case 17: {
            // Returns true only when the key was consumed: a printable key-down commits text if
            // the field is editable, otherwise a mapped editing command is run, and false lets the
            // event propagate.
            KeyEvent keyEvent = ((dw2)input).a;
            xa6 keyInput = (xa6)receiver;
            pc6 state = keyInput.f;
            boolean editable = keyInput.d;
            CommitTextCommand commitCommand;
            // Only key-down events (action 0) whose character is not a control character commit
            // text; a dead key's value has its top bit set, so it is negative and passes the
            // isISOControl test.
            if(keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
               d01 deadKeyCombiner = keyInput.i;
               deadKeyCombiner.getClass();
               int unicodeChar = keyEvent.getUnicodeChar();
               Integer codePoint;
               // a dead key is remembered and combined with the next character
               if((0x80000000 & unicodeChar) != 0) {
                  // The accent is stored without the flag bit, and nothing is committed for this
                  // key.
                  deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                  codePoint = null;
               } else {
                  // A pending accent is consumed by the next printable key whether or not the two
                  // combine.
                  Integer pendingDeadChar = deadKeyCombiner.a;
                  if(pendingDeadChar != null) {
                     deadKeyCombiner.a = null;
                     int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                     Integer combined = deadChar;
                     // getDeadChar returns 0 when the pair has no combined form; the plain
                     // character is then committed and the accent is dropped.
                     if(deadChar == 0) {
                        combined = null;
                     }

                     codePoint = combined != null ? combined.intValue() : unicodeChar;
                  } else {
                     codePoint = unicodeChar;
                  }
               }

               if(codePoint != null) {
                  // appendCodePoint writes a supplementary character as two UTF-16 units, so one
                  // key can yield a two-char string.
                  String text = new StringBuilder().appendCodePoint(codePoint.intValue()).toString();
                  commitCommand = new CommitTextCommand(text, 1);
               } else {
                  commitCommand = null;
               }
            } else {
               commitCommand = null;
            }

            if(commitCommand != null) {
               // A read-only field reports the key as unhandled instead of committing; an editable
               // field commits a single-item list and resets state.a to null.
               if(editable) {
                  keyInput.a(CollectionsKt.listOf(commitCommand));
                  state.a = null;
               } else {
                  result = false;
               }
            } else if(PaymentHeader.y(keyEvent) == 2) {
               d10 keyMapping = ok3.f;
               int modifiers = ComposeEffects.I(keyEvent);
               KeyCommand command;
               // Each key is compared as its key code shifted into the upper 32 bits, for example
               // 90194313216L is 21 << 32. The tables are tried in a fixed order (line moves, then
               // delete and newline, then word and paragraph moves, then the default table), and
               // the first non-null match wins, so an earlier table hides a later one for the same
               // key and modifiers.
               if(modifiers == 9) {
                  long key = (long)keyEvent.getKeyCode() << 32;
                  if(key == 90194313216L) {
                     command = KeyCommand.SELECT_LINE_LEFT;
                  } else if(key == 94489280512L) {
                     command = KeyCommand.SELECT_LINE_RIGHT;
                  } else if(key == 81604378624L) {
                     command = KeyCommand.SELECT_HOME;
                  } else if(key == 85899345920L) {
                     command = KeyCommand.SELECT_END;
                  } else {
                     command = null;
                  }
               } else if(modifiers == 1) {
                  long key = (long)keyEvent.getKeyCode() << 32;
                  if(key == 90194313216L) {
                     command = KeyCommand.LINE_LEFT;
                  } else if(key == 94489280512L) {
                     command = KeyCommand.LINE_RIGHT;
                  } else if(key == 81604378624L) {
                     command = KeyCommand.HOME;
                  } else if(key == 85899345920L) {
                     command = KeyCommand.END;
                  } else if(key == 287762808832L) {
                     command = KeyCommand.DELETE_FROM_LINE_START;
                  } else {
                     command = null;
                  }
               } else {
                  command = null;
               }

               if(command == null) {
                  SliderLayoutConfig defaultMapping = WindowInsetsPadding.g;
                  int deleteModifiers = ComposeEffects.I(keyEvent);
                  long key = (long)keyEvent.getKeyCode() << 32;
                  boolean isBackspace = key == 287762808832L;
                  KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
                  if(isBackspace) {
                     // When isBackspace holds, modifier values 0, 8 and 12 give DELETE_PREV_CHAR,
                     // values 2 and 10 give DELETE_PREV_WORD, and any other value falls through to
                     // the later tables.
                     if(deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 12) {
                        command = deletePrevChar;
                     } else if(deleteModifiers == 2 || deleteModifiers == 10) {
                        command = KeyCommand.DELETE_PREV_WORD;
                     } else {
                        command = null;
                     }
                  } else if((key == 283467841536L || key == 687194767360L)
                     && (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 2 || deleteModifiers == 10)) {
                     command = KeyCommand.NEW_LINE;
                  } else {
                     command = null;
                  }

                  if(command == null) {
                     int wordModifiers = ComposeEffects.I(keyEvent);
                     if(wordModifiers == 10) {
                        long wordKey = (long)keyEvent.getKeyCode() << 32;
                        if(wordKey == 90194313216L || wordKey == -4294967308884901888L) {
                           command = KeyCommand.SELECT_LEFT_WORD;
                        } else if(wordKey == 94489280512L || wordKey == -4294967313179869184L) {
                           command = KeyCommand.SELECT_RIGHT_WORD;
                        } else if(wordKey == 81604378624L || wordKey == -4294967300294967296L) {
                           command = KeyCommand.SELECT_PREV_PARAGRAPH;
                        } else if(wordKey == 85899345920L || wordKey == -4294967304589934592L) {
                           command = KeyCommand.SELECT_NEXT_PARAGRAPH;
                        } else {
                           command = null;
                        }
                     } else if(wordModifiers == 2) {
                        long wordKey = (long)keyEvent.getKeyCode() << 32;
                        if(wordKey == 90194313216L || wordKey == -4294967308884901888L) {
                           command = KeyCommand.LEFT_WORD;
                        } else if(wordKey == 94489280512L || wordKey == -4294967313179869184L) {
                           command = KeyCommand.RIGHT_WORD;
                        } else if(wordKey == 81604378624L || wordKey == -4294967300294967296L) {
                           command = KeyCommand.PREV_PARAGRAPH;
                        } else if(wordKey == 85899345920L || wordKey == -4294967304589934592L) {
                           command = KeyCommand.NEXT_PARAGRAPH;
                        } else if(wordKey == 154618822656L) {
                           command = deletePrevChar;
                        } else if(wordKey == 481036337152L) {
                           command = KeyCommand.DELETE_NEXT_WORD;
                        } else if(wordKey == 313532612608L) {
                           command = KeyCommand.DESELECT;
                        } else {
                           command = null;
                        }
                     } else if(wordModifiers == 8) {
                        long wordKey = (long)keyEvent.getKeyCode() << 32;
                        if(wordKey == 523986010112L || wordKey == -4294967317474836480L) {
                           command = KeyCommand.SELECT_LINE_START;
                        } else if(wordKey == 528280977408L || wordKey == -4294967321769803776L) {
                           command = KeyCommand.SELECT_LINE_END;
                        } else {
                           command = null;
                        }
                     } else if(wordModifiers == 1 && ((long)keyEvent.getKeyCode() << 32) == 481036337152L) {
                        command = KeyCommand.DELETE_TO_LINE_END;
                     } else {
                        command = null;
                     }

                     if(command == null) {
                        Object mappingBase = defaultMapping.b;
                        int editModifiers = ComposeEffects.I(keyEvent);
                        // command starts as REDO and keeps it in only two cases: modifiers 10 with
                        // 231928233984L (54 << 32), and modifiers 2 with 227633266688L (53 << 32),
                        // because the modifiers-2 chain never reassigns it for that key. Modifiers
                        // 2 with 54 << 32 gives UNDO.
                        command = KeyCommand.REDO;
                        if(editModifiers != 10) {
                           KeyCommand copy = KeyCommand.COPY;
                           KeyCommand cut = KeyCommand.CUT;
                           KeyCommand paste = KeyCommand.PASTE;
                           if(editModifiers == 2) {
                              long editKey = (long)keyEvent.getKeyCode() << 32;
                              // The modifiers-2 table chooses copy, paste, cut, select-all and
                              // undo through nested comparisons; a key that matches none of them
                              // becomes null.
                              if(editKey == 133143986176L || editKey == 532575944704L
                                 || editKey == -4294967334654705664L) {
                                 command = copy;
                              } else if(editKey != 214748364800L) {
                                 if(editKey != 223338299392L) {
                                    if(editKey == 124554051584L) {
                                       command = KeyCommand.SELECT_ALL;
                                    } else if(editKey != 227633266688L) {
                                       if(editKey == 231928233984L) {
                                          command = KeyCommand.UNDO;
                                       } else {
                                          command = null;
                                       }
                                    }
                                 } else {
                                    command = cut;
                                 }
                              } else {
                                 command = paste;
                              }
                           } else if(editModifiers == 8) {
                              long editKey = (long)keyEvent.getKeyCode() << 32;
                              if(editKey == 90194313216L || editKey == -4294967308884901888L) {
                                 command = KeyCommand.SELECT_LEFT_CHAR;
                              } else if(editKey == 94489280512L || editKey == -4294967313179869184L) {
                                 command = KeyCommand.SELECT_RIGHT_CHAR;
                              } else if(editKey == 81604378624L || editKey == -4294967300294967296L) {
                                 command = KeyCommand.SELECT_UP;
                              } else if(editKey == 85899345920L || editKey == -4294967304589934592L) {
                                 command = KeyCommand.SELECT_DOWN;
                              } else if(editKey == 395136991232L || editKey == -4294967326064771072L) {
                                 command = KeyCommand.SELECT_PAGE_UP;
                              } else if(editKey == 399431958528L || editKey == -4294967330359738368L) {
                                 command = KeyCommand.SELECT_PAGE_DOWN;
                              } else if(editKey == 523986010112L || editKey == -4294967317474836480L) {
                                 command = KeyCommand.SELECT_LINE_START;
                              } else if(editKey == 528280977408L || editKey == -4294967321769803776L) {
                                 command = KeyCommand.SELECT_LINE_END;
                              } else if(editKey != 532575944704L && editKey != -4294967334654705664L) {
                                 command = null;
                              } else {
                                 command = paste;
                              }
                           } else if(editModifiers != 0) {
                              command = null;
                           } else {
                              long editKey = (long)keyEvent.getKeyCode() << 32;
                              if(editKey == 90194313216L || editKey == -4294967308884901888L) {
                                 command = KeyCommand.LEFT_CHAR;
                              } else if(editKey == 94489280512L || editKey == -4294967313179869184L) {
                                 command = KeyCommand.RIGHT_CHAR;
                              } else if(editKey == 81604378624L || editKey == -4294967300294967296L) {
                                 command = KeyCommand.UP;
                              } else if(editKey == 85899345920L || editKey == -4294967304589934592L) {
                                 command = KeyCommand.DOWN;
                              } else if(editKey == 98784247808L) {
                                 command = KeyCommand.CENTER;
                              } else if(editKey == 395136991232L || editKey == -4294967326064771072L) {
                                 command = KeyCommand.PAGE_UP;
                              } else if(editKey == 399431958528L || editKey == -4294967330359738368L) {
                                 command = KeyCommand.PAGE_DOWN;
                              } else if(editKey == 523986010112L || editKey == -4294967317474836480L) {
                                 command = KeyCommand.LINE_START;
                              } else if(editKey == 528280977408L || editKey == -4294967321769803776L) {
                                 command = KeyCommand.LINE_END;
                              } else if(editKey == 283467841536L || editKey == 687194767360L) {
                                 command = KeyCommand.NEW_LINE;
                              } else if(editKey == 287762808832L) {
                                 command = deletePrevChar;
                              } else if(editKey == 481036337152L) {
                                 command = KeyCommand.DELETE_NEXT_CHAR;
                              } else if(editKey != 1198295875584L) {
                                 if(editKey == 1189705940992L) {
                                    command = cut;
                                 } else if(editKey == 1194000908288L) {
                                    command = copy;
                                 } else if(editKey == 261993005056L) {
                                    command = KeyCommand.TAB;
                                 } else {
                                    command = null;
                                 }
                              } else {
                                 command = paste;
                              }
                           }
                        } else if(((long)keyEvent.getKeyCode() << 32) != 231928233984L) {
                           command = null;
                        }
                     }
                  }
               }

               // A command with its a flag set runs only in an editable field; otherwise, as with
               // no command at all, the key is reported unhandled.
               if(command != null && (!command.a || editable)) {
                  // handled starts as true; the command lambda may set it to false, and its final
                  // value becomes the result.
                  Ref.BooleanRef handled = new Ref.BooleanRef();
                  handled.element = true;
                  ActionLambda2 commandAction = new ActionLambda2(command, keyInput, handled, (byte)29);
                  TextFieldValue value = keyInput.c;
                  // The command works on this object, built from the current value, rather than on
                  // the value itself.
                  za6 selection = new za6(value, keyInput.g, keyInput.a.d(), state);
                  commandAction.invoke(selection);
                  // onValueChange is called only when the command changed the selection range or
                  // the text, so commands that change nothing produce no update.
                  if(selection.f != value.selection || !Intrinsics.areEqual(selection.g, value.annotatedString)) {
                     ar0 onValueChange = keyInput.j;
                     long selectionRange = selection.f;
                     onValueChange.invoke(TextFieldValue.a(value, selection.g, selectionRange, 4));
                  }

                  // This is set for every command that ran, whether or not the value changed.
                  keyInput.h.e = true;
                  result = handled.element;
               } else {
                  result = false;
               }
            } else {
               result = false;
            }

            return result;
         }
         case 18: {
            UiAction action = (UiAction)input;
            action.getClass();
            ((UiActionViewModel)receiver).onAction(action);
            return unit;
         }
         default: {
            UserAccessAction action = (UserAccessAction)input;
            action.getClass();
            UserAccessViewModel viewModel = (UserAccessViewModel)receiver;
            viewModel.getClass();
            Logger2 logger = AppLog.logger;
            logger.log("action=" + action);
            if(action.equals(UserAccessRetryAction.INSTANCE)) {
               logger.log("retrying the user-state check");
               // The loop replaces any current state with new UserAccessState(false), retrying if
               // another writer changes it first; the old value is only null-checked.
               MutableStateFlow stateFlow = viewModel.stateFlow;
               Object expected;
               do {
                  expected = stateFlow.getValue();
                  ((UserAccessState)expected).getClass();
               } while(!stateFlow.compareAndSet(expected, new UserAccessState(false)));

               // The state is reset before startAccessCheck runs, so the check always starts from
               // the false state.
               viewModel.startAccessCheck();
            } else if(action.equals(UserAccessContactAction.INSTANCE)) {
               AnalyticsReporter analytics = viewModel.analytics;
               WebPage page = WebPage.CONTACT_US;
               LimitUiUtils.logWebLinkShown(analytics, page);
               // The contact link is logged to analytics first, and then the link coroutine is
               // launched with the same page.
               CoroutineBuilders.launchDefault(ProtoWriter2.scopeOf(viewModel), null, null, new ContactLinkCoroutine(viewModel, page, null, (byte)14), 3);
            } else {
               Coroutines.unhandledBranch();
               unit = null;
            }

            return unit;
         }
      }
   }
}
