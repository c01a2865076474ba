/*
 * Builds six GLSL programs in its constructor. Each combines position and texture coordinates
 * with, depending on the program, a vertex colour, a second texture or a normal-based light term.
 * Right after each program is created, checkShader logs its a() text when its b flag is false. The
 * three attribute slots from ShaderLayout are set before any program is built. setup calls b() on
 * the six programs in the order they were created. projectionMatrix is package-visible, so
 * StripPainter can write the viewport matrix into it.
 */
package com.game.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.c;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public final class ShaderBank extends ShaderLayout {
    Matrix4 projectionMatrix = new Matrix4();
    private Matrix4 modelViewMatrix = new Matrix4();
    private Matrix4 combinedMatrix = new Matrix4();
    private Vector3 lightDirection = new Vector3();
    private c gl;
    private ShaderProgram plainShader;
    private ShaderProgram colorShader;
    private ShaderProgram blendShader;
    private ShaderProgram blendColorShader;
    private ShaderProgram litShader;
    private ShaderProgram litBlendShader;

    public ShaderBank() {
        this.positionSlot = 4;
        super.texCoordSlot = 5;
        super.colorSlot = 6;
        this.gl = Gdx.h;
        // Plain program: each fragment is the texture sample at the interpolated coordinate, with
        // no tint.
        this.plainShader = new ShaderProgram("attribute vec4 a_position;\nattribute vec2 a_texcoords1;\nuniform mat4 u_projectionViewMatrix;\nvarying vec2 v_texCoords1;\n\nvoid main()\n{\n   v_texCoords1 = a_texcoords1;\n   gl_Position = u_projectionViewMatrix * a_position;\n}\n", "#ifdef GL_ES\nprecision mediump float;\n#endif\nvarying vec2 v_texCoords1;\nuniform sampler2D u_texture;\nvoid main()\n{\n  gl_FragColor = texture2D(u_texture, v_texCoords1);\n}\n");
        checkShader(this.plainShader);
        // Same as the plain program, but the sample is multiplied by the per-vertex a_color, so a
        // colour of (1,1,1,0.5) halves the alpha.
        this.colorShader = new ShaderProgram("attribute vec4 a_position;\nattribute vec2 a_texcoords1;\nattribute vec4 a_color;\nuniform mat4 u_projectionViewMatrix;\nvarying vec2 v_texCoords1;\nvarying vec4 v_color;\n\nvoid main()\n{\n   v_texCoords1 = a_texcoords1;\n   v_color = a_color;\n   gl_Position = u_projectionViewMatrix * a_position;\n}\n", "#ifdef GL_ES\nprecision mediump float;\n#endif\nvarying vec2 v_texCoords1;\nvarying vec4 v_color;\nuniform sampler2D u_texture;\nvoid main()\n{\n  gl_FragColor = texture2D(u_texture, v_texCoords1) * v_color;\n}\n");
        checkShader(this.colorShader);
        // mix uses the second texture's alpha as its weight. With that alpha at 0.25, the result
        // is 75% of the first texture plus 25% of the second, and the output alpha is mixed the
        // same way.
        this.blendShader = new ShaderProgram("attribute vec4 a_position;\nattribute vec2 a_texcoords1;\nattribute vec2 a_texcoords2;\nuniform mat4 u_projectionViewMatrix;\nvarying vec2 v_texCoords1;\nvarying vec2 v_texCoords2;\n\nvoid main()\n{\n   v_texCoords1 = a_texcoords1;\n   v_texCoords2 = a_texcoords2;\n   gl_Position = u_projectionViewMatrix * a_position;\n}\n", "#ifdef GL_ES\nprecision mediump float;\n#endif\nvarying vec2 v_texCoords1;\nvarying vec2 v_texCoords2;\nuniform sampler2D u_texture1;\nuniform sampler2D u_texture2;\nvoid main()\n{\n  gl_FragColor.rgba = mix(texture2D(u_texture1, v_texCoords1).rgba, texture2D(u_texture2, v_texCoords2).rgba, texture2D(u_texture2, v_texCoords2).a);\n}\n");
        checkShader(this.blendShader);
        // The same two-texture mix, followed by a multiplication with the vertex colour.
        this.blendColorShader = new ShaderProgram("attribute vec4 a_position;\nattribute vec2 a_texcoords1;\nattribute vec2 a_texcoords2;\nattribute vec4 a_color;\nuniform mat4 u_projectionViewMatrix;\nvarying vec2 v_texCoords1;\nvarying vec2 v_texCoords2;\nvarying vec4 v_color;\n\nvoid main()\n{\n   v_texCoords1 = a_texcoords1;\n   v_texCoords2 = a_texcoords2;\n   v_color = a_color;\n   gl_Position = u_projectionViewMatrix * a_position;\n}\n", "#ifdef GL_ES\nprecision mediump float;\n#endif\nvarying vec2 v_texCoords1;\nvarying vec2 v_texCoords2;\nvarying vec4 v_color;\nuniform sampler2D u_texture1;\nuniform sampler2D u_texture2;\nvoid main()\n{\n  gl_FragColor.rgba = mix(texture2D(u_texture1, v_texCoords1).rgba, texture2D(u_texture2, v_texCoords2).rgba, texture2D(u_texture2, v_texCoords2).a) * v_color;\n}\n");
        checkShader(this.blendColorShader);
        // The normal is rotated by the model-view matrix with w=0, so translation is ignored, and
        // then dotted with u_lightDirection. The clamp at 0.2 keeps every face at least 20% lit;
        // for example, a dot of -0.5 still gives 0.2.
        this.litShader = new ShaderProgram("attribute vec4 a_position;\nattribute vec3 a_normal;\nattribute vec2 a_texCoord0;\nuniform mat4 u_projectionViewMatrix;\nuniform mat4 u_modelViewMatrix;\nuniform vec3 u_lightDirection;\nvarying vec2 v_texCoords1;\nvarying float v_diffuse;\n\nvoid main()\n{\n   v_texCoords1 = a_texCoord0;\n   vec3 model_view_normal = normalize(vec3(u_modelViewMatrix * vec4(a_normal, 0.0)));\n   v_diffuse = max(dot(model_view_normal, u_lightDirection), 0.2);\n   gl_Position = u_projectionViewMatrix * a_position;\n}\n", "#ifdef GL_ES\nprecision mediump float;\n#endif\nvarying float v_diffuse;\nvarying vec2 v_texCoords1;\nuniform sampler2D u_texture;\nvoid main()\n{\n  gl_FragColor = texture2D(u_texture, v_texCoords1) * v_diffuse;\n}\n");
        checkShader(this.litShader);
        // Both textures are sampled at the first coordinate. The second attribute serves only as
        // weights, x for texture 1 and y for texture 2, so (0.7,0.3) gives a 70/30 blend. After
        // that only rgb is scaled by the diffuse term, so alpha is unaffected by the light.
        this.litBlendShader = new ShaderProgram("attribute vec4 a_position;\nattribute vec3 a_normal;\nattribute vec2 a_texCoord0;\nattribute vec2 a_texCoord1;\nuniform mat4 u_projectionViewMatrix;\nuniform mat4 u_modelViewMatrix;\nuniform vec3 u_lightDirection;\nvarying vec2 v_texCoords1;\nvarying vec2 v_texCoords2;\nvarying float v_diffuse;\n\nvoid main()\n{\n   v_texCoords1 = a_texCoord0;\n   v_texCoords2 = a_texCoord1;\n   vec3 model_view_normal = normalize(vec3(u_modelViewMatrix * vec4(a_normal, 0.0)));\n   v_diffuse = max(dot(model_view_normal, u_lightDirection), 0.2);\n   gl_Position = u_projectionViewMatrix * a_position;\n}\n", "#ifdef GL_ES\nprecision mediump float;\n#endif\nvarying float v_diffuse;\nvarying vec2 v_texCoords1;\nvarying vec2 v_texCoords2;\nuniform sampler2D u_texture1;\nuniform sampler2D u_texture2;\nvoid main()\n{\n  gl_FragColor = texture2D(u_texture1, v_texCoords1) * v_texCoords2.x + texture2D(u_texture2, v_texCoords1) * v_texCoords2.y;\n  gl_FragColor.rgb *= v_diffuse;\n}\n");
        checkShader(this.litBlendShader);
    }

    private static void checkShader(ShaderProgram shader) {
        // This only logs; a program whose b is false is still stored and still used by setup.
        if(!shader.b) {
            Gdx.a.a("TriangleStripPainterGl20", shader.a());
        }

    }

    @Override
    public final void setup() {
        this.plainShader.b();
        this.colorShader.b();
        this.blendShader.b();
        this.blendColorShader.b();
        this.litShader.b();
        this.litBlendShader.b();
    }
}
