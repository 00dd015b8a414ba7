/*
 * Serves several unrelated roles, each chosen by the constructor, and casts store and fallback to
 * whatever the role needs. The roles are an operator dispatch table mapping operator codes to the
 * groups that evaluate them, two ordered callback maps run by runCallbacks, whitespace-skipping
 * searches over a character sequence driven by an IndexFinder, a name and builder pair for binding
 * a variable, a billing event logger that wraps records in reports for an EventSink, a task error
 * resolver, and a supplier whose result depends on kind. Calling a method on an instance built for
 * another role typically fails with ClassCastException from those casts.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

public final class ExpressionRouter implements IndexSearch, OperandBinder, ExpressionMarker, Supplier2, TaskErrorHandler {
   /**
    * Selects the layout built by the one-argument constructor (9 gives two callback maps, anything
    * else the operator table) and the branch taken by get() (6 resolves a topic key, anything else
    * builds a file path); the Context constructor sets 3.
    */
   public final byte kind;
   /**
    * Not final because logEventWithCode and logEventWithCodeAndFlag replace the stored
    * EventContext with a copy carrying the new code, so that code stays on every later report from
    * this instance.
    */
   public Object store;
   /**
    * Counterpart to store whose type also follows the constructor: the operator group for unknown
    * names, the second callback map, the IndexFinder, the variable name, the EventSink, the
    * fallback provider, or the request or file name read by get().
    */
   public final Object fallback;

   public ExpressionRouter(byte kind) {
      this.kind = kind;
      switch (kind) {
         // Both maps start empty and are keyed by Integer; TreeMap makes runCallbacks visit each
         // map in ascending key order.
         case 9:
            this.store = new TreeMap();
            this.fallback = new TreeMap();
            break;
         // Operator table: keys are operator codes as decimal strings, values are the groups that
         // evaluate them, and group 6 handles every name that is not a key.
         default:
            this.store = new HashMap();
            this.fallback = new OperatorGroup((byte)6);
            // Groups are registered one after another, so if two groups listed the same operator
            // code, the later registration would own that key.
            OperatorGroup bitwise = new OperatorGroup((byte)0);
            Operator firstBitwise = Operator.BITWISE_AND;
            ArrayList bitwiseOps = bitwise.operators;
            bitwiseOps.add(firstBitwise);
            bitwiseOps.add(Operator.BITWISE_LEFT_SHIFT);
            bitwiseOps.add(Operator.BITWISE_NOT);
            bitwiseOps.add(Operator.BITWISE_OR);
            bitwiseOps.add(Operator.BITWISE_RIGHT_SHIFT);
            bitwiseOps.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT);
            bitwiseOps.add(Operator.BITWISE_XOR);
            this.registerOperators(bitwise);
            OperatorGroup comparison = new OperatorGroup((byte)1);
            Operator firstComparison = Operator.EQUALS;
            ArrayList comparisonOps = comparison.operators;
            comparisonOps.add(firstComparison);
            comparisonOps.add(Operator.GREATER_THAN);
            comparisonOps.add(Operator.GREATER_THAN_EQUALS);
            comparisonOps.add(Operator.IDENTITY_EQUALS);
            comparisonOps.add(Operator.IDENTITY_NOT_EQUALS);
            comparisonOps.add(Operator.LESS_THAN);
            comparisonOps.add(Operator.LESS_THAN_EQUALS);
            comparisonOps.add(Operator.NOT_EQUALS);
            this.registerOperators(comparison);
            OperatorGroup control = new OperatorGroup((byte)2);
            Operator firstControl = Operator.APPLY;
            ArrayList controlOps = control.operators;
            controlOps.add(firstControl);
            controlOps.add(Operator.BLOCK);
            controlOps.add(Operator.BREAK);
            controlOps.add(Operator.CASE);
            controlOps.add(Operator.DEFAULT);
            controlOps.add(Operator.CONTINUE);
            controlOps.add(Operator.DEFINE_FUNCTION);
            controlOps.add(Operator.FN);
            controlOps.add(Operator.IF);
            controlOps.add(Operator.QUOTE);
            controlOps.add(Operator.RETURN);
            controlOps.add(Operator.SWITCH);
            controlOps.add(Operator.TERNARY);
            this.registerOperators(control);
            OperatorGroup logical = new OperatorGroup((byte)3);
            Operator firstLogical = Operator.AND;
            ArrayList logicalOps = logical.operators;
            logicalOps.add(firstLogical);
            logicalOps.add(Operator.NOT);
            logicalOps.add(Operator.OR);
            this.registerOperators(logical);
            OperatorGroup loops = new OperatorGroup((byte)4);
            Operator firstLoop = Operator.FOR_IN;
            ArrayList loopOps = loops.operators;
            loopOps.add(firstLoop);
            loopOps.add(Operator.FOR_IN_CONST);
            loopOps.add(Operator.FOR_IN_LET);
            loopOps.add(Operator.FOR_LET);
            loopOps.add(Operator.FOR_OF);
            loopOps.add(Operator.FOR_OF_CONST);
            loopOps.add(Operator.FOR_OF_LET);
            loopOps.add(Operator.WHILE);
            this.registerOperators(loops);
            OperatorGroup arithmetic = new OperatorGroup((byte)5);
            Operator firstArithmetic = Operator.ADD;
            ArrayList arithmeticOps = arithmetic.operators;
            arithmeticOps.add(firstArithmetic);
            arithmeticOps.add(Operator.DIVIDE);
            arithmeticOps.add(Operator.MODULUS);
            arithmeticOps.add(Operator.MULTIPLY);
            arithmeticOps.add(Operator.NEGATE);
            arithmeticOps.add(Operator.POST_DECREMENT);
            arithmeticOps.add(Operator.POST_INCREMENT);
            arithmeticOps.add(Operator.PRE_DECREMENT);
            arithmeticOps.add(Operator.PRE_INCREMENT);
            arithmeticOps.add(Operator.SUBTRACT);
            this.registerOperators(arithmetic);
            OperatorGroup access = new OperatorGroup((byte)7);
            Operator firstAccess = Operator.ASSIGN;
            ArrayList accessOps = access.operators;
            accessOps.add(firstAccess);
            accessOps.add(Operator.CONST);
            accessOps.add(Operator.CREATE_ARRAY);
            accessOps.add(Operator.CREATE_OBJECT);
            accessOps.add(Operator.EXPRESSION_LIST);
            accessOps.add(Operator.GET);
            accessOps.add(Operator.GET_INDEX);
            accessOps.add(Operator.GET_PROPERTY);
            accessOps.add(Operator.NULL);
            accessOps.add(Operator.SET_PROPERTY);
            accessOps.add(Operator.TYPEOF);
            accessOps.add(Operator.UNDEFINED);
            accessOps.add(Operator.VAR);
            this.registerOperators(access);
      }

   }

   /**
    * Store and fallback are taken as given, so the caller picks the role through the objects it
    * passes.
    */
   public ExpressionRouter(Object store, Object fallback, byte kind) {
      this.kind = kind;
      this.store = store;
      this.fallback = fallback;
   }

   /**
    * Same field assignment as the previous constructor, with the parameters in a different order.
    */
   public ExpressionRouter(byte kind, Object fallback, Object store, boolean unused) {
      this.kind = kind;
      this.store = store;
      this.fallback = fallback;
   }

   /**
    * Billing logger: store holds the EventContext placed on every report, and fallback holds the
    * EventSink that receives them.
    */
   public ExpressionRouter(Context context, EventContext eventContext) {
      this.kind = 3;
      EventSink sink = new EventSink();

      // Any failure while setting up the transport is caught, so construction still succeeds; in
      // that case the sink is marked disabled and gets no client.
      try {
         TransportRegistry.initialize(context);
         TransportFactory factory = TransportRegistry.getInstance().withConfig(TransportConfig.DEFAULT);
         ProtoEncoding encoding = new ProtoEncoding("proto");
         ProtoTransformer transformer = new ProtoTransformer((byte)9);
         // The transport is requested under the name PLAY_BILLING_LIBRARY with proto encoding and
         // is stored on the sink as its client.
         TransportImpl transport = factory.getTransport("PLAY_BILLING_LIBRARY", encoding, transformer);
         sink.client = transport;
      } catch (Throwable e) {
         sink.disabled = true;
      }

      this.fallback = sink;
      this.store = eventContext;
   }

   /**
    * Asks the finder for successive forward matches, feeding each result back in. It returns the
    * first match whose own character in store is not whitespace, or -1 once the finder returns -1.
    * For text "a b" with matches at 1 and then 2, index 1 is a space and is skipped, so 2 is
    * returned.
    */
   @Override
   public final int findNextNonWhitespace(int index) {
      do {
         index = ((IndexFinder)this.fallback).findForward(index);
         if (index == -1) {
            return -1;
         }
      } while(Character.isWhitespace(((CharSequence)this.store).charAt(index)));

      return index;
   }

   /**
    * Like findNextNonWhitespace, but it tests the character just before each match, so a match is
    * accepted only when non-whitespace precedes it. A match at 0 has no preceding character and
    * ends the search with -1 instead of being skipped.
    */
   @Override
   public final int findNextNonWhitespaceAtStart(int index) {
      do {
         index = ((IndexFinder)this.fallback).findForward(index);
         if (index == -1) {
            return -1;
         }

         if (index == 0) {
            return -1;
         }
      } while(Character.isWhitespace(((CharSequence)this.store).charAt(index - 1)));

      return index;
   }

   /**
    * Backward counterpart that tests the character before each match from findBackward; reaching 0
    * or -1 ends the search with -1, so index 0 is never returned.
    */
   @Override
   public final int findPrevNonWhitespace(int index) {
      do {
         index = ((IndexFinder)this.fallback).findBackward(index);
         if (index == -1 || index == 0) {
            return -1;
         }
      } while(Character.isWhitespace(((CharSequence)this.store).charAt(index - 1)));

      return index;
   }

   /**
    * Backward search that tests the character at each match. A match equal to the text length has
    * no character there and ends the search with -1 instead of reading past the end.
    */
   @Override
   public final int findPrevNonWhitespaceAtEnd(int index) {
      CharSequence text = (CharSequence)this.store;

      do {
         index = ((IndexFinder)this.fallback).findBackward(index);
         if (index == -1 || index == text.length()) {
            return -1;
         }
      } while(Character.isWhitespace(text.charAt(index)));

      return index;
   }

   /**
    * Defines the variable named by fallback in the builder held in store, bound to the given
    * value, and returns that same builder.
    */
   @Override
   public final RequestBuilder bindOperand(ExpressionValue value) {
      RequestBuilder builder = (RequestBuilder)this.store;
      String name = (String)this.fallback;
      builder.defineVariable(name, value);
      return builder;
   }

   // Maps each operator's code to the group that evaluates it.
   public final void registerOperators(OperatorGroup group) {
      for (Operator operator : (ArrayList<Operator>) group.operators) {
         // Keys are the code's decimal string, so code 12 is stored as "12", and evaluateOperator
         // finds a group only when a call's name is exactly that string.
         String key = Integer.valueOf(operator.code).toString();
         ((HashMap)this.store).put(key, group);
      }
   }

   /**
    * Only FunctionCall values are dispatched; any other value is returned unchanged.
    */
   public final ExpressionValue evaluateOperator(RequestBuilder scope, ExpressionValue value) {
      Validation.requireNotNull(scope);
      if(value instanceof FunctionCall) {
         FunctionCall call = (FunctionCall)value;
         ArrayList arguments = call.arguments;
         String name = call.name;
         HashMap groups = (HashMap)this.store;
         OperatorGroup group;
         // A name with no registered group falls through to the fallback group, which receives the
         // same name and the argument list as the call holds it.
         if(groups.containsKey(name)) {
            group = (OperatorGroup)groups.get(name);
         } else {
            group = (OperatorGroup)this.fallback;
         }

         value = group.evaluate(name, scope, arguments);
      }

      return value;
   }

   @Override
   public final Object get() {
      // Kind 6 resolves the request's key through the topic store's resolver; every other kind
      // treats store as a Context and fallback as a file name.
      switch (this.kind) {
         case 6: {
            TopicStore topics = (TopicStore)this.store;
            TaskRequest request = (TaskRequest)this.fallback;
            return ((Resolver)topics.resolver).resolve(request.getKey());
         }
         default: {
            Context context = (Context)this.store;
            Boolean flag = Flags.value;
            File filesDir = context.getFilesDir();
            // getFilesDir can return null, so one retry follows after a 100 ms pause; a second
            // null is reported and the method returns null instead of a path.
            if(filesDir == null) {
               SystemClock.sleep(100L);
               filesDir = context.getFilesDir();
               if(filesDir == null) {
                  ErrorUtil.error("getFilesDir returned null twice.");
                  return null;
               }
            }

            String dirPath = String.valueOf(filesDir);
            String separator = File.separator;
            int dirLength = dirPath.length();
            int separatorLength = String.valueOf(separator).length();
            int separatorLength2 = String.valueOf(separator).length();
            int separatorLength3 = String.valueOf(separator).length();
            String name = (String)this.fallback;
            // The capacity adds the name, the directory, three separators and the lengths of
            // "phenotype_storage_info" (22) and "shared" (6). With filesDir "/data/files",
            // separator "/" and name "x", that is 1 + 11 + 1 + 22 + 1 + 6 + 1 = 43, exactly the
            // length of "/data/files/phenotype_storage_info/shared/x".
            int capacity = name.length() + (dirLength + separatorLength + 22 + separatorLength2 + 6 + separatorLength3);
            StringBuilder builder = new StringBuilder(capacity);
            SharedHelpers.appendAll(builder, dirPath, separator, "phenotype_storage_info", separator);
            return SharedHelpers.appendAndBuild(builder, "shared", separator, name);
         }
      }
   }

   /**
    * Sends a report holding the stored EventContext and an action event of type 2 that carries the
    * details. Any Throwable, including a cast or build error, is logged under BillingLogger and
    * not rethrown.
    */
   public final void logAction(ActionDetails details) {
      try {
         ReportBuilder reportBuilder = ReportMessage.newBuilder();
         reportBuilder.setEventContext((EventContext)this.store);
         MessageBuilder actionBuilder = ActionEvent.newBuilder();
         // Every write to a builder's instance in this class is preceded by copyOnWrite; keep that
         // pairing when setting further fields.
         actionBuilder.copyOnWrite();
         ActionEvent.clearAction((ActionEvent)actionBuilder.instance);
         actionBuilder.copyOnWrite();
         ActionEvent.setEventType((ActionEvent)actionBuilder.instance, 2);
         actionBuilder.copyOnWrite();
         ActionEvent.setDetails((ActionEvent)actionBuilder.instance, details);
         reportBuilder.copyOnWrite();
         ReportMessage.setAction((ReportMessage)reportBuilder.instance, (ActionEvent)actionBuilder.build());
         ReportMessage report = (ReportMessage)reportBuilder.build();
         ((EventSink)this.fallback).send(report);
      } catch (Throwable e) {
         ErrorLog.error("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * A null details record sends nothing; otherwise the record is attached to a report with the
    * stored context.
    */
   public final void logDetails(DetailsRecord details) {
      if(details != null) {
         try {
            ReportBuilder reportBuilder = ReportMessage.newBuilder();
            reportBuilder.setEventContext((EventContext)this.store);
            reportBuilder.copyOnWrite();
            ReportMessage.setDetails((ReportMessage)reportBuilder.instance, details);
            ((EventSink)this.fallback).send((ReportMessage)reportBuilder.build());
         } catch (Throwable e) {
            ErrorLog.error("BillingLogger", "Unable to log.", e);
         }

      }
   }

   /**
    * Sends the policy event with the stored context unchanged.
    */
   public final void logEvent(Policy event) {
      try {
         this.logInternal(event, (EventContext)this.store);
      } catch (Throwable e) {
         ErrorLog.error("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * The code is written into the stored context, so it stays on all later reports, while a
    * nonzero value goes only onto a copy used for this one report. For example, code 5 with value
    * 0 stores code 5 and sends the report without a long value, and a following logEvent also
    * carries code 5.
    */
   public final void logEventWithCode(Policy event, int code, long value) {
      try {
         MessageBuilder contextBuilder = (EventContextBuilder)((EventContext)this.store).toBuilder();
         contextBuilder.copyOnWrite();
         EventContext.setCode((EventContext)contextBuilder.instance, code);
         EventContext context = (EventContext)contextBuilder.build();
         this.store = context;
         if(value != 0L) {
            EventContextBuilder valueBuilder = (EventContextBuilder)context.toBuilder();
            valueBuilder.setLongValue(value);
            context = (EventContext)valueBuilder.build();
         }

         this.logInternal(event, context);
      } catch (Throwable e) {
         ErrorLog.error("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Combines logEventWithCode and logEventWithFlag: the code persists in store, and the flag is
    * set on a rebuilt copy of the event's details, which is logged in place of the argument.
    */
   public final void logEventWithCodeAndFlag(Policy event, int code, long value, boolean flag) {
      try {
         MessageBuilder contextBuilder = (EventContextBuilder)((EventContext)this.store).toBuilder();
         contextBuilder.copyOnWrite();
         EventContext.setCode((EventContext)contextBuilder.instance, code);
         this.store = (EventContext)contextBuilder.build();
         MessageBuilder policyBuilder = (PolicyBuilder)event.toBuilder();
         MessageBuilder detailsBuilder = (ContinuationStub)event.getDetails().toBuilder();
         detailsBuilder.copyOnWrite();
         EventDetails.setFlag((EventDetails)detailsBuilder.instance, flag);
         policyBuilder.copyOnWrite();
         Policy.setDetails((Policy)policyBuilder.instance, (EventDetails)detailsBuilder.build());
         Policy updated = (Policy)policyBuilder.build();
         // Read back after the assignment above, so the report carries the new code.
         EventContext context = (EventContext)this.store;
         if(value != 0L) {
            EventContextBuilder valueBuilder = (EventContextBuilder)context.toBuilder();
            valueBuilder.setLongValue(value);
            context = (EventContext)valueBuilder.build();
         }

         this.logInternal(updated, context);
      } catch (Throwable e) {
         ErrorLog.error("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Sets the flag on a rebuilt copy of the event's details and logs that copy. The stored context
    * is not modified, and a nonzero value is applied only to a per-call copy.
    */
   public final void logEventWithFlag(Policy event, long value, boolean flag) {
      try {
         MessageBuilder policyBuilder = (PolicyBuilder)event.toBuilder();
         MessageBuilder detailsBuilder = (ContinuationStub)event.getDetails().toBuilder();
         detailsBuilder.copyOnWrite();
         EventDetails.setFlag((EventDetails)detailsBuilder.instance, flag);
         policyBuilder.copyOnWrite();
         Policy.setDetails((Policy)policyBuilder.instance, (EventDetails)detailsBuilder.build());
         Policy updated = (Policy)policyBuilder.build();
         EventContext context = (EventContext)this.store;
         if(value != 0L) {
            EventContextBuilder valueBuilder = (EventContextBuilder)context.toBuilder();
            valueBuilder.setLongValue(value);
            context = (EventContext)valueBuilder.build();
         }

         this.logInternal(updated, context);
      } catch (Throwable e) {
         ErrorLog.error("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Shared by the policy-logging methods, which pass the context so each can supply a per-call
    * variant; a null event sends nothing.
    */
   public final void logInternal(Policy event, EventContext context) {
      if(event != null) {
         try {
            ReportBuilder reportBuilder = ReportMessage.newBuilder();
            reportBuilder.setEventContext(context);
            reportBuilder.copyOnWrite();
            ReportMessage.setPolicy((ReportMessage)reportBuilder.instance, event);
            ReportMessage report = (ReportMessage)reportBuilder.build();
            ((EventSink)this.fallback).send(report);
         } catch (Throwable e) {
            ErrorLog.error("BillingLogger", "Unable to log.", e);
         }

      }
   }

   /**
    * Sends the purchase in a report carrying the stored context.
    */
   public final void logPurchase(PurchaseDetails purchase) {
      try {
         EventSink sink = (EventSink)this.fallback;
         ReportBuilder reportBuilder = ReportMessage.newBuilder();
         reportBuilder.setEventContext((EventContext)this.store);
         reportBuilder.copyOnWrite();
         ReportMessage.setPurchase((ReportMessage)reportBuilder.instance, purchase);
         sink.send((ReportMessage)reportBuilder.build());
      } catch (Throwable e) {
         ErrorLog.error("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Uses the context argument instead of the stored one, and sends nothing for null details.
    */
   public final void logProductDetails(ProductDetailsRecord details, EventContext context) {
      if(details != null) {
         try {
            ReportBuilder reportBuilder = ReportMessage.newBuilder();
            reportBuilder.setEventContext(context);
            reportBuilder.copyOnWrite();
            ReportMessage.setProductDetails((ReportMessage)reportBuilder.instance, details);
            ((EventSink)this.fallback).send((ReportMessage)reportBuilder.build());
         } catch (Throwable e) {
            ErrorLog.error("BillingLogger", "Unable to log.", e);
         }

      }
   }

   /**
    * Reports a result update as an action event of type 4. A null result leaves out the result
    * details, and a nonzero value is set on a per-call copy of the context.
    */
   public final void logResultUpdate(BillingResult result, long value) {
      try {
         MessageBuilder actionBuilder = ActionEvent.newBuilder();
         actionBuilder.copyOnWrite();
         ActionEvent.setEventType((ActionEvent)actionBuilder.instance, 4);
         ActionType actionType = ActionType.IN_APP_BILLING_RESULT_UPDATE_ACTION;
         actionBuilder.copyOnWrite();
         ActionEvent.setActionType((ActionEvent)actionBuilder.instance, actionType);
         if(result != null) {
            MessageBuilder resultBuilder = ResultDetails.newBuilder();
            int responseCode = result.responseCode;
            resultBuilder.copyOnWrite();
            ResultDetails.setResponseCode((ResultDetails)resultBuilder.instance, responseCode);
            String debugMessage = result.debugMessage;
            resultBuilder.copyOnWrite();
            ResultDetails.setDebugMessage((ResultDetails)resultBuilder.instance, debugMessage);
            actionBuilder.copyOnWrite();
            ActionEvent.setResult((ActionEvent)actionBuilder.instance, (ResultDetails)resultBuilder.build());
         }

         ReportBuilder reportBuilder = ReportMessage.newBuilder();
         EventContext context = (EventContext)this.store;
         if(value != 0L) {
            EventContextBuilder valueBuilder = (EventContextBuilder)context.toBuilder();
            valueBuilder.setLongValue(value);
            context = (EventContext)valueBuilder.build();
         }

         reportBuilder.setEventContext(context);
         reportBuilder.copyOnWrite();
         ReportMessage.setAction((ReportMessage)reportBuilder.instance, (ActionEvent)actionBuilder.build());
         ReportMessage report = (ReportMessage)reportBuilder.build();
         ((EventSink)this.fallback).send(report);
      } catch (Throwable e) {
         ErrorLog.error("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Sends the subscription in a report carrying the stored context.
    */
   public final void logSubscription(SubscriptionRecord subscription) {
      try {
         ReportBuilder reportBuilder = ReportMessage.newBuilder();
         reportBuilder.setEventContext((EventContext)this.store);
         reportBuilder.copyOnWrite();
         ReportMessage.setSubscription((ReportMessage)reportBuilder.instance, subscription);
         ReportMessage report = (ReportMessage)reportBuilder.build();
         ((EventSink)this.fallback).send(report);
      } catch (Throwable e) {
         ErrorLog.error("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Returns the task unchanged when it has no exception. Otherwise the handler in store is
    * applied to the provider's value for three cases: an UnsupportedApiCallException, an
    * ApiException with status 29514, or an ApiException with status 17 whose connection result has
    * error code 26. Every other exception also returns the task.
    */
   @Override
   public final Object resolveTaskError(Task task) {
      Exception exception = task.getException();
      if(exception != null) {
         int index = 0;
         FallbackProvider provider;
         FallbackHandler handler;
         while(true) {
            // The scan resumes from the current index, so setting index and continuing moves on to
            // a later entry. An ApiException first matches at 1 and, if its status is not 29514,
            // is rechecked at 2 for the status-17 case.
            Object[] handled = new Object[]{UnsupportedApiCallException.class, ApiException.class, ApiException.class};
            for(; index < 3; ++index) {
               Object candidate = handled[index];
               if(candidate instanceof Class ? ((Class)candidate).isInstance(exception) : candidate.equals(exception)) {
                  break;
               }
            }

            provider = (FallbackProvider)this.fallback;
            handler = (FallbackHandler)this.store;
            if(index == 0) {
               break;
            }

            if(index != 1) {
               if(index == 2) {
                  ApiException apiException = (ApiException)exception;
                  if(apiException.getStatusCode() != 17) {
                     // Index 3 is past the list, so the next pass matches nothing and falls
                     // through to returning the task.
                     index = 3;
                     continue;
                  }

                  ConnectionResult connectionResult = apiException.getStatus().getConnectionResult();
                  if(connectionResult != null && connectionResult.getErrorCode() == 26) {
                     return handler.apply(provider.provide());
                  }
               }

               return task;
            }

            if(((ApiException)exception).getStatusCode() == 29514) {
               return handler.apply(provider.provide());
            }

            index = 2;
         }

         return handler.apply(provider.provide());
      }

      return task;
   }

   /**
    * Runs every callback in store in ascending key order with a wrapper around topics, then every
    * callback in fallback the same way. Before each callback from the first map, the scope state
    * is cloned. A result of 2 or -1, or a non-number result (treated as -1), restores that clone
    * and discards the callback's changes, while any other number keeps them. For key 1 returning 2
    * and key 5 returning 0, the changes from 1 are undone and those from 5 stay.
    */
   public final void runCallbacks(RequestBuilder scope, TopicStore topics) {
      TopicWrapper wrapper = new TopicWrapper(topics);
      TreeMap callbacks = (TreeMap)this.store;
      Iterator keys = callbacks.keySet().iterator();

      while(keys.hasNext()) {
         Integer key = (Integer)keys.next();
         ScopeState saved = ((ScopeState)topics.scopeState).clone();
         ExpressionValue result = ((OperatorFunction)callbacks.get(key)).call(scope, Collections.singletonList(wrapper));
         int code;
         if(result instanceof NumberValue) {
            code = Validation.toInt(((NumberValue)result).number);
         } else {
            code = -1;
         }

         if(code == 2 || code == -1) {
            topics.scopeState = saved;
         }
      }

      // Callbacks from the second map get no snapshot, so their changes to the scope state stay
      // whatever they return.
      callbacks = (TreeMap)this.fallback;
      Iterator laterKeys = callbacks.keySet().iterator();

      while(laterKeys.hasNext()) {
         Integer key = (Integer)laterKeys.next();
         ExpressionValue result = ((OperatorFunction)callbacks.get(key)).call(scope, Collections.singletonList(wrapper));
         if(result instanceof NumberValue) {
            Validation.toInt(((NumberValue)result).number);
         }
      }

   }
}
