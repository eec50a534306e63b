/*
 * Holds many unrelated roles in one class, and the constructor used sets mode to say which one the
 * object plays. The CSS role works like this: parseStylesheet loops over the text, sends at-rules
 * to parseAtRule and rule blocks to parseRuleSet, and collects StyleRule entries. The static
 * matchesSelector family tests such rules against an element's ancestor chain. The other roles
 * each use only a few methods: tracking Glide requests, choosing Gson object constructors,
 * building media codecs, invoking observer methods through reflection, draining a locked callback
 * queue, and showing confirmation dialogs. Each role stores its state in the shared primary,
 * secondary and flag fields with different types.
 */
package app.parser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.widget.ScrollView;

import activities.BaseActivity;
import app.callbacks.LambdaAdapter;
import app.databinding.DialogBinding;
import app.misc.FactoryHolder;
import appcore.MultiRoleHolder;
import clicks.ClickHandler;
import factories.EnumSetFactory;
import json.EnumMapFactory;
import json.ErrorProvider;
import listeners.ButtonListener;
import listeners.CancelListener;
import listing.IndexSource;
import listing.IndexVisitor;
import listing.IndexedItem;
import media.CodecAdapter;
import media.KeyValue;
import media.ThreadSupplier;
import network.CallbackNetworkMonitor;
import ordering.NaturalOrder;
import receivers.HandlerReceiver;
import receivers.ReceiverListener;
import reflection.ReflectionSupport;
import rules.RuleList;
import shared.MatchContext;
import shared.TaggedAction;
import svg.ChildNode;
import svg.CssSyntaxException;
import svg.CssTextScanner;
import svg.ElementContainer;
import svg.MediaTarget;
import svg.PseudoClassTest;
import svg.SelectorAttribute;
import svg.SelectorChain;
import svg.SimpleSelectorPart;
import svg.StyleAttributes;
import svg.StyleOrigin;
import svg.StyleProperties;
import svg.StyleRule;
import svg.SvgElement;
import tasks.PendingCallback;
import com.google.android.gms.tasks.Task;
import text.CharTests;
import theme.ThemeRefresher;

import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;
import com.onesignal.ObserverNotification;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.util.TraceUtil;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import org.json.JSONArray;

/**
 * Implements both an index visitor (appendItem) and a codec factory (createCodec). Each other
 * method works only on objects built by the constructor whose field types it casts to.
 */
public final class CssParser implements KeyValue, IndexVisitor {
    /**
     * Process-wide instance for the network-monitor role, published through double-checked locking
     * in getInstance; volatile makes the fully built object visible to other threads.
     */
    public static volatile CssParser instance;
    /**
     * Role tag set by each constructor, e.g. 4 for the CSS parser and 3 or 5 from the int
     * constructor; toString reads it to pick its output.
     */
    public int mode;
    public boolean flag;
    /**
     * Main role state, cast by each method to what its constructor stored: a Context,
     * StringBuilder, Set, Supplier, Map, lock Object, MediaTarget or callback.
     */
    public final Object primary;
    /**
     * Second role state, not final because drainQueue's queue is created on first enqueue;
     * otherwise a request set, listener list, Intent, receiver or StyleOrigin.
     */
    public Object secondary;

    /**
     * Keeps the context, the intent and the mimicShare flag; no method of this class reads them
     * back.
     */
    public CssParser(Context context, Intent intent, boolean mimicShare) {
        this.mode = 10;
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = context;
        this.secondary = intent;
        this.flag = mimicShare;
    }

    /**
     * Returns null for concrete classes, which createAdapter takes to mean instantiation may go
     * on. Interfaces are checked first because their modifiers also carry the abstract bit, so the
     * order picks the right message.
     */
    public static String getInstantiationError(Class rawType) {
        int modifiers = rawType.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(rawType.getName());
        }
        if (!Modifier.isAbstract(modifiers)) {
            return null;
        }
        return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ".concat(rawType.getName());
    }

    /**
     * Builds the shared instance on first call from the application context rather than the
     * caller's, so the singleton does not hold on to an Activity; the inner null check stops two
     * racing threads from both building one.
     */
    public static CssParser getInstance(Context context) {
        if (instance == null) {
            synchronized (CssParser.class) {
                if (instance == null) {
                    instance = new CssParser(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Returns elem's position among its parent's children, where chain[start] must be that parent.
     * A negative start means elem is the root, and the result 0 makes callers fail sibling
     * combinators. For example, an element that is its parent's third child gives 2, so its
     * preceding sibling is child 1.
     */
    public static int indexOfSibling(ArrayList chain, int start, SvgElement elem) {
        if (start < 0) {
            return 0;
        }
        ElementContainer parent = elem.parent;
        if (chain.get(start) != parent) {
            return -1;
        }
        int i = 0;
        for (ChildNode child : (List<ChildNode>) parent.getChildren()) {
            if (child == elem) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public static ArrayList parseIdentifiers(CssTextScanner source) {
        ArrayList arrayList = new ArrayList();
        while (!source.atEnd()) {
            String identifier = null;
            if (!source.atEnd()) {
                int start = source.position;
                char c = ((String) source.input).charAt(start);
                // A non-letter ends the list. The position reset leaves the cursor where it was,
                // since nothing has been consumed yet.
                if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z')) {
                    source.position = start;
                } else {
                    // The empty loop moves past ASCII letters only (65-90 and 97-122), so digits
                    // or hyphens end the word.
                    for (int last = source.advance(); (last >= 65 && last <= 90) || (last >= 97 && last <= 122); last = source.advance()) {
                    }
                    identifier = ((String) source.input).substring(start, source.position);
                }
            }
            if (identifier == null) {
                return arrayList;
            }
            try {
                arrayList.add(MediaTarget.valueOf(identifier));
            } catch (IllegalArgumentException unused) {
                // unknown media types are skipped
            }
            // Without a separator after a word the list is over, and the cursor is left on
            // whatever follows, such as '{'.
            if (!source.consumeListSeparator()) {
                return arrayList;
            }
        }
        return arrayList;
    }

    /**
     * Matches part si of the selector against eligibleAncestor, an element that is not itself in
     * the chain; chain[e] is its parent. It then recurses leftwards through the selector: parts
     * before si are checked against ancestors via matchDescendantPath, or against the preceding
     * sibling by calling itself.
     */
    public static boolean matchAncestorPath(MatchContext rootElem, SelectorChain sel, int si, ArrayList chain, int e, SvgElement eligibleAncestor) {
        SimpleSelectorPart simpleSelector = (SimpleSelectorPart) sel.parts.get(si);
        if (!matchesSimpleSelector(rootElem, simpleSelector, eligibleAncestor)) {
            return false;
        }
        int type = simpleSelector.combinator;
        // Combinator 1 lets any chain entry from e down to the root match the remaining parts.
        // Combinator 2 requires chain[e] itself to match, so a root element (e of -1) fails it.
        // Any other value tests the element's preceding sibling.
        if (type == 1) {
            if (si == 0) {
                return true;
            }
            while (e >= 0) {
                if (matchDescendantPath(rootElem, sel, si - 1, chain, e)) {
                    return true;
                }
                e--;
            }
            return false;
        }
        if (type == 2) {
            return e >= 0 && matchDescendantPath(rootElem, sel, si - 1, chain, e);
        }
        // Sibling case: i must be at least 1 so that a preceding sibling exists. The first child
        // (i 0), a root (start -1 gives 0) and a chain mismatch (-1) all fail.
        int i = indexOfSibling(chain, e, eligibleAncestor);
        if (i <= 0) {
            return false;
        }
        // The preceding sibling shares the same parent, so e stays unchanged while si moves one
        // part to the left.
        return matchAncestorPath(rootElem, sel, si - 1, chain, e, (SvgElement) eligibleAncestor.parent.getChildren().get(i - 1));
    }

    /**
     * Builds the ancestor list root-first by inserting each parent at the front, so its last index
     * holds the element's direct parent.
     */
    public static boolean matchesSelector(MatchContext context, SelectorChain selector, SvgElement element) {
        ArrayList ancestors = new ArrayList();
        for (ElementContainer parent = element.parent; parent != null; parent = ((ChildNode) parent).parent) {
            ancestors.add(0, parent);
        }
        // size is the parent's index, or -1 when the element has no parent, which the combinator
        // checks treat as being the root.
        int size = ancestors.size() - 1;
        ArrayList parts = selector.parts;
        // A single-part selector needs no ancestor walk. Otherwise matching starts at the last
        // part, which must describe the element itself.
        return (parts == null || parts.size() != 1) ? matchAncestorPath(context, selector, (selector.parts != null ? selector.parts.size() : 0) - 1, ancestors, size, element) : matchesSimpleSelector(context, (SimpleSelectorPart) selector.parts.get(0), element);
    }

    /**
     * Like matchAncestorPath, but the element under test is chain[e] itself, so its parent is
     * chain[e - 1] and its ancestors sit at lower indexes.
     */
    public static boolean matchDescendantPath(MatchContext rootElem, SelectorChain sel, int si, ArrayList chain, int e) {
        SimpleSelectorPart simpleSelector = (SimpleSelectorPart) sel.parts.get(si);
        SvgElement elem = (SvgElement) chain.get(e);
        if (!matchesSimpleSelector(rootElem, simpleSelector, elem)) {
            return false;
        }
        int type = simpleSelector.combinator;
        // For a descendant combinator each ancestor from chain[e - 1] down to the root is tried in
        // turn. The first success wins, and if none matches the whole path fails.
        if (type == 1) {
            if (si == 0) {
                return true;
            }
            while (e > 0) {
                e--;
                if (matchDescendantPath(rootElem, sel, si - 1, chain, e)) {
                    return true;
                }
            }
            return false;
        }
        // chain[e - 1] is the element's parent, which its siblings share; the root (e == 0) has
        // none, so a child combinator fails there.
        if (type == 2) {
            return e > 0 && matchDescendantPath(rootElem, sel, si - 1, chain, e - 1);
        }
        // The parent of chain[e] is chain[e - 1]. With e 0 the start is -1 and the sibling lookup
        // yields 0, which fails below.
        int i = indexOfSibling(chain, e - 1, elem);
        if (i <= 0) {
            return false;
        }
        return matchAncestorPath(rootElem, sel, si - 1, chain, e - 1, (SvgElement) elem.parent.getChildren().get(i - 1));
    }

    /**
     * A part matches only if every stated test passes: tag, then attributes, then pseudo-classes.
     * A part with no tag, attributes or pseudos matches any element.
     */
    public static boolean matchesSimpleSelector(MatchContext context, SimpleSelectorPart part, SvgElement element) {
        String tag = part.tag;
        // The selector tag is compared to the element's tag name lowercased with the US locale, so
        // only lowercase selector tags can ever match.
        if (tag != null && !tag.equals(element.tagName().toLowerCase(Locale.US))) {
            return false;
        }
        ArrayList attributes = part.attributes;
        if (attributes != null) {
            Iterator it = attributes.iterator();
            while (it.hasNext()) {
                SelectorAttribute attribute = (SelectorAttribute) it.next();
                String name = attribute.name;
                String value = attribute.value;
                // Only id and class attribute tests are understood. A test with any other name
                // makes the part fail.
                if (name.equals("id")) {
                    if (!value.equals(element.id)) {
                        return false;
                    }
                } else {
                    List classNames;
                    // Class matching needs the exact value in the element's class list; an element
                    // with no class list fails any class test.
                    if (!name.equals("class") || (classNames = element.classNames) == null || !classNames.contains(value)) {
                        return false;
                    }
                }
            }
        }
        // Every pseudo-class test gets the shared match context, so tests that depend on document
        // state can use it.
        ArrayList pseudos = part.pseudos;
        if (pseudos != null) {
            Iterator it2 = pseudos.iterator();
            while (it2.hasNext()) {
                if (!((PseudoClassTest) it2.next()).matches(context, element)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Appends the index start to the builder, with ", " before every entry but the first;
     * appending 3 then 5 gives "3, 5". The item itself is not read.
     */
    @Override
    public final void appendItem(IndexedItem ts, int start) {
        if (this.flag) {
            this.flag = false;
        } else {
            ((StringBuilder) this.primary).append(", ");
        }
        ((StringBuilder) this.primary).append(start);
    }

    /**
     * Drops a request from both the weak all-requests set and the strong pending set, and clears
     * it only if either set held it. A null request counts as removed.
     */
    public final boolean removeTask(Request task) {
        boolean isOwned = true;
        if (task == null) {
            return true;
        }
        // Both removals must run, so the weak set is done first and kept in a variable, rather
        // than short-circuiting after the pending set.
        boolean removed = ((Set) this.secondary).remove(task);
        if (!((Set) this.primary).remove(task) && !removed) {
            isOwned = false;
        }
        if (isOwned) {
            task.clear();
        }
        return isOwned;
    }

    /**
     * Creates the named MediaCodec and wraps it with handler threads taken from the two suppliers,
     * then configures it. The flag is passed into the wrapper.
     */
    @Override
    public final CodecAdapter createCodec(MediaCodecAdapter.Configuration configuration) throws IOException {
        String codecName = configuration.codecInfo.name;
        CodecAdapter codec = null;
        MediaCodec mediaCodec = null;
        try {
            // The trace section covers only creation; configuration runs after endSection.
            TraceUtil.beginSection("createCodec:" + codecName);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            codec = new CodecAdapter(mediaCodec, (HandlerThread) ((Supplier) this.primary).get(), (HandlerThread) ((Supplier) this.secondary).get(), this.flag);
            TraceUtil.endSection();
            CodecAdapter.initialize(codec, configuration.mediaFormat, configuration.surface, configuration.crypto);
            return codec;
        } catch (Exception e) {
            // On any failure the wrapper is released if it exists, or else the bare codec, so the
            // hardware codec is not left allocated; the exception is then rethrown.
            if (codec == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * Picks how Gson should build objects of the given type. The order is: EnumSet or EnumMap
     * factories, then the type's own no-args constructor, then a default for collection and map
     * interfaces, then an error for interfaces and abstract classes. Last comes the flag-gated
     * MultiRoleHolder fallback, or an error saying JDK Unsafe is disabled.
     */
    public final ObjectConstructor createAdapter(TypeToken type) {
        ObjectConstructor objectConstructor;
        Class type2 = type.getRawType();
        Constructor declaredConstructor = null;
        if (EnumSet.class.isAssignableFrom(type2)) {
            objectConstructor = new EnumSetFactory(type.getType());
        } else {
            objectConstructor = type2 == EnumMap.class ? new EnumMapFactory(type.getType()) : null;
        }
        if (objectConstructor != null) {
            return objectConstructor;
        }
        // Abstract classes are skipped here because their constructors cannot be invoked, and they
        // fall through to the collection defaults or an error.
        if (!Modifier.isAbstract(type2.getModifiers())) {
            try {
                declaredConstructor = type2.getDeclaredConstructor();
            } catch (NoSuchMethodException unused) {
                // no no-args constructor; fall through to the other strategies
            }
        }
        if (declaredConstructor != null) {
            String errorMessage = null;
            try {
                // setAccessible can throw on restricted modules or under security policy. The
                // failure is turned into an ErrorProvider so the error shows when an instance is
                // requested, not while the adapter is chosen.
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                errorMessage = "Failed making constructor '" + ReflectionSupport.describe(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage();
            }
            if (errorMessage != null) {
                return new ErrorProvider(errorMessage, 1);
            }
            return new TaggedAction(24, declaredConstructor);
        }
        // The chain checks the most specific interface first, so SortedSet is tested before Set,
        // and ConcurrentNavigableMap before ConcurrentMap and SortedMap. For a plain Map, a raw
        // type or a String key selects NaturalOrder(22), and any other key type selects
        // FactoryHolder(22); a type neither Collection nor Map gives null.
        ObjectConstructor collectionConstructor = Collection.class.isAssignableFrom(type2) ? SortedSet.class.isAssignableFrom(type2) ? new NaturalOrder(18) : Set.class.isAssignableFrom(type2) ? new FactoryHolder(19) : Queue.class.isAssignableFrom(type2) ? new NaturalOrder(19) : new FactoryHolder(20) : Map.class.isAssignableFrom(type2) ? ConcurrentNavigableMap.class.isAssignableFrom(type2) ? new NaturalOrder(20) : ConcurrentMap.class.isAssignableFrom(type2) ? new FactoryHolder(21) : SortedMap.class.isAssignableFrom(type2) ? new NaturalOrder(21) : (!(type.getType() instanceof ParameterizedType) || String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type.getType()).getActualTypeArguments()[0]).getRawType())) ? new NaturalOrder(22) : new FactoryHolder(22) : null;
        if (collectionConstructor != null) {
            return collectionConstructor;
        }
        String error = getInstantiationError(type2);
        if (error != null) {
            return new ErrorProvider(error, 1);
        }
        // Only when flag is set are classes without a usable constructor handed to MultiRoleHolder
        // with tag 14.
        if (this.flag) {
            return new MultiRoleHolder(this, 14, type2);
        }
        return new ErrorProvider("Unable to create instance of " + type2 + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.", 0);
    }

    /**
     * Calls the method named in primary on each live listener, passing the event. Listeners may be
     * held directly or through WeakReference; a collected reference gives null and is skipped.
     * Returns true once any listener declares such a method, even if invoking it threw.
     */
    public final boolean dispatchEvent(Object event) {
        boolean objDispatched = false;
        for (Object listener : (List) this.secondary) {
            // Reassigning the loop variable only changes the local copy; the list still holds the
            // WeakReference.
            if (listener instanceof WeakReference) {
                listener = ((WeakReference) listener).get();
            }
            if (listener != null) {
                Class<?> cls = listener.getClass();
                try {
                    // getDeclaredMethod needs the exact runtime class of event as the parameter type
                    // and only finds methods declared on the listener's own class, not inherited
                    // ones.
                    Method declaredMethod = cls.getDeclaredMethod((String) this.primary, event.getClass());
                    declaredMethod.setAccessible(true);
                    // When flag is set the call is not made here but wrapped in an
                    // ObserverNotification and given to OSUtils.g; otherwise it runs on the
                    // current thread.
                    if (this.flag) {
                        com.onesignal.OSUtils.g(new ObserverNotification(this, declaredMethod, listener, event));
                    } else {
                        try {
                            declaredMethod.invoke(listener, event);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    // Set before any exception from invoke is known to matter, so a listener whose
                    // method threw still counts as dispatched.
                    objDispatched = true;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        }
        return objDispatched;
    }

    public final void parseAtRule(RuleList ss, CssTextScanner source) throws CssSyntaxException {
        boolean parsedOK;
        String s = source.nextIdentifier();
        source.skipWhitespace();
        if (s == null) {
            throw new CssSyntaxException("Invalid '@' rule");
        }
        // While flag is set the parser is inside a kept @media block, so nested @media and @import
        // fall into the skip branch below.
        if (!this.flag && s.equals("media")) {
            ArrayList arr = parseIdentifiers(source);
            if (!source.consumeChar('{')) {
                throw new CssSyntaxException("Invalid @media rule: missing rule set");
            }
            source.skipWhitespace();
            // primary holds the device's media type, screen from the no-argument constructor. An
            // @media rule with an empty or entirely unknown type list never matches.
            MediaTarget deviceType = (MediaTarget) this.primary;
            Iterator it = arr.iterator();
            while (true) {
                if (it.hasNext()) {
                    MediaTarget type = (MediaTarget) it.next();
                    if (type != MediaTarget.all && type != deviceType) {
                        continue;
                    } else {
                        parsedOK = true;
                        break;
                    }
                } else {
                    parsedOK = false;
                    break;
                }
            }
            // flag is raised only for the nested parse, so rules inside are added with the same
            // origin but nested at-rules are ignored; it is reset so later top-level @media rules
            // are handled again.
            if (parsedOK) {
                this.flag = true;
                ss.addAll(parseStylesheet(source));
                this.flag = false;
            } else {
                // A non-matching block is still parsed so the cursor moves past its rules; the
                // result is thrown away.
                parseStylesheet(source);
            }
            if (!source.atEnd() && !source.consumeChar('}')) {
                throw new CssSyntaxException("Invalid @media rule: expected '}' at end of rule set");
            }
        } else if (this.flag || !s.equals("import")) {
            // Skips an unsupported rule such as @font-face by counting braces: ';' (59) at depth 0
            // ends a statement rule, and the '}' (125) that brings depth back to 0 ends a block
            // rule. A stray '}' at depth 0 is consumed without ending the skip.
            Log.w("CSSParser", String.format("Ignoring @%s rule", s));
            // The skip stops at the first ';' only while depth is 0, so semicolons inside a block
            // do not end it early.
            int blockDepth = 0;
            while (!source.atEnd()) {
                int next = source.nextChar();
                if (next == 59 && blockDepth == 0) {
                    break;
                }
                if (next == 123) {
                    blockDepth++;
                } else if (next == 125 && blockDepth > 0) {
                    blockDepth--;
                    if (blockDepth == 0) {
                        break;
                    }
                }
            }
        } else {
            // Tries url(...) first: a quoted string inside, or else an unquoted run with CSS
            // escapes decoded. If that fails or no ')' follows, the cursor is put back at start
            // and a bare quoted string is tried instead.
            String importUrl = null;
            if (!source.atEnd()) {
                int start = source.position;
                // consumeText is case-sensitive as called, so only the lowercase "url(" form is
                // recognised here.
                if (source.consumeText("url(")) {
                    source.skipWhitespace();
                    String urlFile = source.nextQuotedString();
                    if (urlFile == null) {
                        StringBuilder urlBuf = new StringBuilder();
                        while (!source.atEnd()) {
                            char ch = ((String) source.input).charAt(source.position);
                            // An unquoted URL ends at any quote, parenthesis, whitespace or
                            // control character; the escapes below are the only way to include
                            // them.
                            if (ch == '\'' || ch == '\"' || ch == '(' || ch == ')' || CharTests.isWhitespace(ch) || Character.isISOControl(ch)) {
                                break;
                            }
                            source.position++;
                            // A backslash at end of input is dropped. A backslash before a non-hex
                            // character keeps that character literally, so "\)" adds ')'.
                            if (ch == '\\') {
                                if (source.atEnd()) {
                                    continue;
                                }
                                ch = ((String) source.input).charAt(source.position);
                                source.position++;
                                // escaped line breaks are dropped
                                if (ch == '\n' || ch == '\r' || ch == '\f') {
                                    continue;
                                }
                                // Hex escapes take up to six digits in total (the first plus five
                                // more): "\41" reads 4 then 1, giving 0x41, which appends 'A'.
                                // Values above 0xFFFF are cut to a char.
                                int hexVal = CssTextScanner.hexValue(ch);
                                if (hexVal != -1) {
                                    int count = 1;
                                    while (count <= 5 && !source.atEnd()) {
                                        int nextHexVal = CssTextScanner.hexValue(((String) source.input).charAt(source.position));
                                        if (nextHexVal == -1) {
                                            break;
                                        }
                                        source.position++;
                                        hexVal = (hexVal * 16) + nextHexVal;
                                        count++;
                                    }
                                    urlBuf.append((char) hexVal);
                                    continue;
                                }
                            }
                            urlBuf.append(ch);
                        }
                        // An empty unquoted run counts as no URL, so "url()" falls back to the
                        // quoted-string attempt, which then fails.
                        urlFile = urlBuf.length() == 0 ? null : urlBuf.toString();
                    }
                    // Resetting to start undoes the consumed "url(" so the quoted-string fallback
                    // sees the original text.
                    if (urlFile == null) {
                        source.position = start;
                    } else {
                        source.skipWhitespace();
                        if (source.atEnd() || source.consumeText(")")) {
                            importUrl = urlFile;
                        } else {
                            source.position = start;
                        }
                    }
                }
            }
            if (importUrl == null) {
                importUrl = source.nextQuotedString();
            }
            if (importUrl == null) {
                throw new CssSyntaxException("Invalid @import rule: expected string or url()");
            }
            source.skipWhitespace();
            // Any media list after the URL is read only to move the cursor past it; the import is
            // not filtered or loaded here.
            parseIdentifiers(source);
            if (!source.atEnd() && !source.consumeChar(';')) {
                throw new CssSyntaxException("Invalid @media rule: expected '}' at end of rule set");
            }
        }
        source.skipWhitespace();
    }

    /**
     * Parses "selectors { name: value; ... }" and adds one StyleRule per selector in the group.
     * Returns false without consuming anything useful when no selector is found, which
     * parseStylesheet takes as the end of parsable input.
     */
    public final boolean parseRuleSet(RuleList ss, CssTextScanner source) throws CssSyntaxException {
        ArrayList selectors = source.nextSelectorGroup();
        if (selectors == null || selectors.isEmpty()) {
            return false;
        }
        if (!source.consumeChar('{')) {
            throw new CssSyntaxException("Malformed rule block: expected '{'");
        }
        source.skipWhitespace();
        // One StyleProperties object is filled from every declaration and then shared by all rules
        // made from this block.
        StyleProperties style = new StyleProperties();
        while (true) {
            String propertyName = source.nextIdentifier();
            source.skipWhitespace();
            if (!source.consumeChar(':')) {
                throw new CssSyntaxException("Expected ':'");
            }
            source.skipWhitespace();
            String propertyValue = null;
            if (!source.atEnd()) {
                int start = source.position;
                int lastPoint = start;
                int ch = ((String) source.input).charAt(start);
                while (ch != -1) {
                    // The value runs up to ';', '}', '!', newline or carriage return (59, 125, 33,
                    // 10, 13). lastPoint trails just past the last non-whitespace character, so
                    // "red  ;" gives "red".
                    if (ch == 59 || ch == 125 || ch == 33 || ch == 10 || ch == 13) {
                        break;
                    }
                    if (!CharTests.isWhitespace(ch)) {
                        lastPoint = source.position + 1;
                    }
                    ch = source.advance();
                }
                // A value of length zero, such as "color: ;", leaves the cursor unmoved and raises
                // the error below.
                if (source.position > start) {
                    propertyValue = ((String) source.input).substring(start, lastPoint);
                } else {
                    source.position = start;
                }
            }
            if (propertyValue == null) {
                throw new CssSyntaxException("Expected property value");
            }
            source.skipWhitespace();
            // "!important" is accepted and consumed, but nothing about it reaches the style, so it
            // gives no extra priority.
            if (source.consumeChar('!')) {
                source.skipWhitespace();
                if (!source.consumeText("important")) {
                    throw new CssSyntaxException("Malformed rule set: found unexpected '!'");
                }
                source.skipWhitespace();
            }
            // The semicolon is optional, so the last declaration before '}' may omit it.
            source.consumeChar(';');
            // propertyName may be null when the name does not start with an identifier;
            // applyProperty receives it as is.
            StyleAttributes.applyProperty(style, propertyName, propertyValue);
            source.skipWhitespace();
            // Unless input has ended or '}' closes the block, the loop goes on to the next
            // declaration; on end or '}' the rules are built.
            if (!source.atEnd() && !source.consumeChar('}')) {
            } else {
                source.skipWhitespace();
                Iterator it = selectors.iterator();
                while (it.hasNext()) {
                    SelectorChain selector = (SelectorChain) it.next();
                    StyleOrigin pseudoElement = (StyleOrigin) this.secondary;
                    // Each rule records the parser's origin from secondary, Document by default,
                    // alongside its selector and the shared style.
                    StyleRule rule = new StyleRule();
                    rule.selector = selector;
                    rule.style = style;
                    rule.origin = pseudoElement;
                    ss.add(rule);
                }
                return true;
            }
        }
    }

    /**
     * Parses as many rules as it can. A syntax error is logged and ends parsing, but the rules
     * collected before it are still returned.
     */
    public final RuleList parseStylesheet(CssTextScanner source) {
        RuleList ss = new RuleList(1);
        try {
            while (!source.atEnd()) {
                // HTML comment markers, which may surround CSS in a style element, are skipped as
                // tokens.
                if (source.consumeText("<!--") || source.consumeText("-->")) {
                    continue;
                }
                if (source.consumeChar('@')) {
                    parseAtRule(ss, source);
                    continue;
                }
                // Text that is neither an at-rule nor a selector group ends parsing quietly, and
                // the rules so far are returned.
                if (!parseRuleSet(ss, source)) {
                    return ss;
                }
            }
        } catch (CssSyntaxException e) {
            Log.e("CSSParser", "CSS parser terminated early due to error: " + e.getMessage());
        }
        return ss;
    }

    /**
     * Restarts requests: each tracked request that is neither complete nor cleared is cleared,
     * then begun again at once, or held in the pending set while paused. Iterating a snapshot lets
     * begin and clear change the weak set without breaking the loop.
     */
    public final void removeFinishedTasks() {
        Iterator<Request> it = Util.getSnapshot((Set) this.secondary).iterator();
        while (it.hasNext()) {
            Request task = it.next();
            if (!task.isComplete() && !task.isCleared()) {
                task.clear();
                if (!this.flag) {
                    task.begin();
                } else {
                    ((Set) this.primary).add(task);
                }
            }
        }
    }

    /**
     * Unpauses and begins every request that is neither complete nor running, then empties the
     * pending set because those requests are now live.
     */
    public final void cancelAll() {
        this.flag = false;
        Iterator<Request> it = Util.getSnapshot((Set) this.secondary).iterator();
        while (it.hasNext()) {
            Request task = it.next();
            if (!task.isComplete() && !task.isRunning()) {
                task.begin();
            }
        }
        ((Set) this.primary).clear();
    }

    /**
     * Unregisters the receiver only while flag records that it is registered, and clears the flag
     * so a second call does nothing. The argument is not read.
     */
    public final void unregister(boolean unregisterNRTC2DMEvents) {
        if (this.flag) {
            ((Context) this.primary).unregisterReceiver((HandlerReceiver) this.secondary);
            this.flag = false;
        }
    }

    /**
     * Mode 3, the request-tracking role, reports the weak set's size and the paused flag; mode 7
     * shows the wrapped map.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 3:
                return super.toString() + "{numRequests=" + ((Set) this.secondary).size() + ", isPaused=" + this.flag + "}";
            case 7:
                return ((Map) this.primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Appends under the lock in primary, creating the queue on first use, so enqueue can run on
     * any thread alongside drainQueue.
     */
    public final void enqueue(PendingCallback request) {
        synchronized (this.primary) {
            if (((Queue) this.secondary) == null) {
                this.secondary = new ArrayDeque();
            }
            ((Queue) this.secondary).add(request);
        }
    }

    /**
     * Dispatches queued callbacks one at a time until the queue is empty. flag marks a drain in
     * progress, so a second caller returns at once instead of dispatching in parallel.
     */
    public final void drainQueue(Task requestReceiver) {
        synchronized (this.primary) {
            if (((Queue) this.secondary) == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        // Each callback runs outside the lock, so a callback may enqueue more work; it is taken by
        // this same loop.
        while (true) {
            PendingCallback nextRequest;
            synchronized (this.primary) {
                nextRequest = (PendingCallback) ((Queue) this.secondary).poll();
                if (nextRequest == null) {
                    // flag is cleared under the same lock that enqueue holds, so work added after
                    // this point is left for the next drainQueue call.
                    this.flag = false;
                    return;
                }
            }
            nextRequest.dispatch(requestReceiver);
        }
    }

    /**
     * Builds and shows a message dialog at once (mode 8). An empty message is replaced by the
     * messageId string, and callback is kept in primary for the button listeners.
     */
    public CssParser(BaseActivity activity, String message, int messageId, int positiveBtnId, int negativeBtnId, boolean cancelable, Function1 callback) {
        this.mode = 8;
        Intrinsics.checkNotNullParameter(message, "message");
        this.flag = cancelable;
        this.primary = callback;
        DialogBinding binding = DialogBinding.inflateMessage(activity.getLayoutInflater());
        String text = message;
        if (message.length() == 0) {
            text = activity.getResources().getString(messageId);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }
        ((MyTextView) binding.dialogMessage).setText(text);
        AlertDialog.Builder builder = ThemeRefresher.newDialogBuilder(activity);
        builder.setPositiveButton(positiveBtnId, new ButtonListener(this, 0));
        // A negativeBtnId of 0 means the dialog has no negative button.
        if (negativeBtnId != 0) {
            builder.setNegativeButton(negativeBtnId, new ButtonListener(this, 1));
        }
        // flag holds the cancelable argument, and a cancel listener is attached only when it is
        // false.
        if (!this.flag) {
            builder.setOnCancelListener(new CancelListener(0, this));
        }
        ScrollView root = binding.getScrollRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ThemeRefresher.showDialog(activity, root, builder, 0, null, this.flag, new LambdaAdapter(5, this), 12);
    }

    /**
     * Storage-access confirmation with OK and Cancel buttons, cancelable, and the standard
     * message.
     */
    public CssParser(BaseActivity activity, Function1 callback) {
        this(activity, "", R.string.confirm_storage_access_android_text, R.string.ok, R.string.cancel, true, callback);
        this.mode = 8;
    }

    /**
     * Turns bit flags into the arguments of the full mode-9 constructor and fills in an empty
     * title.
     */
    public CssParser(Activity activity, String message, int messageId, int yesBtnId, int noBtnId, Function0 callback, int defaults) {
        // Each bit of defaults replaces one argument: 2 gives an empty message, 4 the deletion
        // text, 8 and 0x10 the yes and no labels, 0x20 sets noteEnabled; the title, which 0x40
        // stands for, is always empty here, as this form takes none.
        // For example, 0x44 swaps in the deletion text.
        this(activity, (defaults & 2) != 0 ? "" : message, (defaults & 4) != 0 ? R.string.proceed_with_deletion : messageId,
                (defaults & 8) != 0 ? R.string.yes : yesBtnId, (defaults & 0x10) != 0 ? R.string.no : noBtnId, (defaults & 0x20) != 0,
                "", callback);
        this.mode = 9;
    }

    /**
     * Builds and shows a yes/no dialog (mode 9) that keeps listener in primary for the positive
     * button; noteEnabled goes into flag and is passed to showDialog.
     */
    public CssParser(Activity activity, String message, int messageId, int yesBtnId, int noBtnId, boolean noteEnabled, String title, Function0 listener) {
        this.mode = 9;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(title, "dialogTitle");
        this.flag = noteEnabled;
        this.primary = listener;
        DialogBinding bottomShortcutsOrTabsDialogBinding = DialogBinding.inflateMessage(activity.getLayoutInflater());
        String text = message;
        if (message.length() == 0) {
            text = activity.getResources().getString(messageId);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }
        ((MyTextView) bottomShortcutsOrTabsDialogBinding.dialogMessage).setText(text);
        AlertDialog.Builder builder = ThemeRefresher.newDialogBuilder(activity);
        builder.setPositiveButton(yesBtnId, new ClickHandler(2, this));
        if (noBtnId != 0) {
            // The null listener leaves the negative button only dismissing the dialog, as
            // AlertDialog does by default.
            builder.setNegativeButton(noBtnId, null);
        }
        ScrollView root = bottomShortcutsOrTabsDialogBinding.getScrollRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ThemeRefresher.showDialog(activity, root, builder, 0, title, this.flag, new LambdaAdapter(7, this), 4);
    }

    /**
     * With 5 only a lock object is set, for enqueue and drainQueue; secondary stays null until the
     * first enqueue. Any other value sets up request tracking.
     */
    public CssParser(int fillsType) {
        this.mode = fillsType;
        if (fillsType == 5) {
            this.primary = new Object();
        } else {
            // Requests are tracked weakly so finished ones can be garbage collected, while the
            // pending set holds paused requests strongly until they are resumed.
            this.secondary = Collections.newSetFromMap(new WeakHashMap());
            this.primary = new HashSet();
        }
    }

    /**
     * Keeps the application context for registering and unregistering, and wraps the handler and
     * listener in a receiver that refers back to this object.
     */
    public CssParser(Context context, Handler handler, ReceiverListener receiver) {
        this.mode = 1;
        this.primary = context.getApplicationContext();
        this.secondary = new HandlerReceiver(this, handler, receiver);
    }

    /**
     * Stores the line and gesture flag with an empty list; no method of this class reads them.
     */
    public CssParser(String line, boolean hasGesturesEnabled) {
        this.mode = 11;
        this.primary = line;
        this.flag = hasGesturesEnabled;
        this.secondary = new ArrayList();
    }

    /**
     * Wraps a map, which toString prints in mode 7, with a listener list; flag starts true.
     */
    public CssParser(Map map, List list) {
        this.mode = 7;
        this.primary = map;
        this.flag = true;
        this.secondary = list;
    }

    /**
     * Picks a callback-based network monitor on API level 24 and above, and a legacy monitor
     * below. The service lookup is memoized, so it runs at most once however often the monitor
     * asks.
     */
    public CssParser(Context context) {
        this.mode = 0;
        this.secondary = new HashSet();
        ConnectivityServiceLookup lookup = new ConnectivityServiceLookup(this, context);
        Supplier supplier = Suppliers.memoize(lookup);
        ConnectivityCallback callback = new ConnectivityCallback(this);
        this.primary = Build.VERSION.SDK_INT >= 24 ? new CallbackNetworkMonitor(supplier, callback) : new LegacyNetworkMonitor(context, supplier, callback);
    }

    /**
     * Derives both codec threads from videoRequest, using supplier variants 0 and 1 for callback
     * and queueing.
     */
    public CssParser(int videoRequest, boolean includeAugmentedMpegData) {
        this(new ThreadSupplier(videoRequest, 0), new ThreadSupplier(videoRequest, 1), includeAugmentedMpegData);
        this.mode = 2;
    }

    /**
     * Stores the two thread suppliers that createCodec calls each time it builds a codec.
     */
    public CssParser(ThreadSupplier callbackThreadSupplier, ThreadSupplier queueingThreadSupplier, boolean synchronizeCodec) {
        this.mode = 2;
        this.primary = callbackThreadSupplier;
        this.secondary = queueingThreadSupplier;
        this.flag = synchronizeCodec;
    }

    public CssParser() {
        MediaTarget mediaType = MediaTarget.screen;
        StyleOrigin pseudoElement = StyleOrigin.Document;
        this.mode = 4;
        this.flag = false;
        this.primary = mediaType;
        this.secondary = pseudoElement;
    }

    /**
     * flag starts true so the first appendItem call writes no leading separator.
     */
    public CssParser(IndexSource source, StringBuilder dest) {
        this.mode = 6;
        this.secondary = source;
        this.primary = dest;
        this.flag = true;
    }

    /**
     * Holds only the JSON array; no method of this class reads it.
     */
    public CssParser(JSONArray tags) {
        this.mode = 12;
        this.primary = tags;
    }
}
