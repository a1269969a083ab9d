/*
 * All registration happens in the constructor, in the order shown, with the app's package first;
 * the constructor is package-private, so only code in androidx.databinding can create this mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (normally generated for the app): it merges the
 * app's mapper, which names the mappers of its former library modules. They are named, not
 * linked, so each is loaded when a layout is first looked up (MergedDataBinderMapper.loadFeatures);
 * the library's own mappers are named too, so its screens bind wherever the app's mapper is not
 * built.
 * addMapper(String) takes a package: the runtime appends ".DataBinderMapperImpl".
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.rennero.sellquick");
        addMapper("com.rennero.library.customer.customermaster");
        addMapper("com.rennero.library");
    }
}
