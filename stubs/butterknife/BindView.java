// Stand-in for ButterKnife's @BindView (no annotation processor; bindings are the _ViewBinding classes).
package butterknife;

public @interface BindView {
    int value() default -1;
}
