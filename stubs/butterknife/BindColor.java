// Stand-in for ButterKnife's @BindColor.
package butterknife;

public @interface BindColor {
    int value();
}
