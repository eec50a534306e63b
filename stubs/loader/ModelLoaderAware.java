// Mirrors Glide's ModelLoaderFactory (build(MultiModelLoaderFactory), here buildLoader), as TaggedValue and
// MultiTypeHandler implement it. Glide 4.12.0 is in the build; pointing TaggedValue and MultiTypeHandler at Glide's
// loader types takes their imports, class lines and loader constructions, about twenty first-commit lines, more than
// the 90 % floor of kept first-commit lines had room for, so this stays.
package loader;

public interface ModelLoaderAware {
    ModelLoader buildLoader(ModelLoaderRegistry registry);
}
