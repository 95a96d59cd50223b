package ee.talteza.biometric.capacitornativebiometric;

public final class R {

    private R() {}

    public static final class dimen {

        private dimen() {}

        public static int fab_margin = 2131165328;
    }

    public static final class id {

        private id() {}

        public static int FirstFragment = 2131296261;
        public static int SecondFragment = 2131296265;
        public static int action_FirstFragment_to_SecondFragment = 2131296302;
        public static int action_SecondFragment_to_FirstFragment = 2131296303;
        public static int nav_graph = 2131296460;
        public static int webview = 2131296589;
    }

    public static final class layout {

        private layout() {}

        public static int activity_auth_acitivy = 2131492892;
        public static int bridge_layout_main = 2131492897;
    }

    public static final class navigation {

        private navigation() {}

        public static int nav_graph = 2131623936;
    }

    public static final class string {

        private string() {}

        public static int first_fragment_label = 2131755088;
        public static int hello_first_fragment = 2131755090;
        public static int hello_second_fragment = 2131755091;
        public static int my_string = 2131755128;
        public static int next = 2131755131;
        public static int previous = 2131755138;
        public static int second_fragment_label = 2131755140;
        public static int title_activity_auth_activity = 2131755142;
    }

    public static final class style {

        private style() {}

        public static int AppTheme_AppBarOverlay = 2131820552;
        public static int AppTheme_PopupOverlay = 2131820555;
        public static int AppTheme_Transparent = 2131820556;
    }
}
