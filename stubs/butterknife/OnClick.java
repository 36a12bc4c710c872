// Stand-in for ButterKnife's @OnClick.
package butterknife;

public @interface OnClick {
    int[] value() default {};
}
